/*
 * Runnable that starts the ValueAnimator it holds when run, so a start can be posted to a Handler
 * with a delay; both action values start the animator the same way.
 */
package app.conjugation.ui;

import android.animation.ValueAnimator;

public final class AnimatorStarter implements Runnable {
    public final int action;
    public final ValueAnimator animator;

    public AnimatorStarter(ValueAnimator valueAnimator, int i) {
        this.action = i;
        this.animator = valueAnimator;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.animator.start();
                break;
            default:
                this.animator.start();
                break;
        }
    }
}
