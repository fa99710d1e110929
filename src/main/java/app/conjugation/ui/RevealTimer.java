/*
 * CountDownTimer whose behaviour depends on which constructor built it. Action 0 is built from a
 * ConjugationViewHolder with a duration chosen by the caller. Its ticks do nothing, and when it
 * finishes it shows the tick image and hides the correction label. Action 1 is built from an
 * IntroMiniTestViewController and runs 350 ms with 50 ms ticks. On each tick it makes the first
 * INVISIBLE check image visible, so the images appear one per tick; its finish does nothing.
 */
package app.conjugation.ui;


import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;

import app.conjugation.guide.IntroMiniTestViewController;
import app.runtime.NullChecks;

public final class RevealTimer extends CountDownTimer {
    public final int action;
    public final Object target;

    public RevealTimer(ConjugationViewHolder conjugationViewHolder, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.action = 0;
        this.target = conjugationViewHolder;
    }

    public RevealTimer(IntroMiniTestViewController introMiniTestViewController) {
        // 350 ms at 50 ms gives roughly seven ticks, so if more images are hidden than there are
        // ticks, some stay hidden when this timer ends.
        super(350L, 50L);
        this.action = 1;
        this.target = introMiniTestViewController;
    }

    @Override
    public final void onFinish() {
        switch (this.action) {
            case 0:
                // The cast matches the action, because each constructor pairs its action value
                // with its target type.
                ConjugationViewHolder conjugationViewHolder = (ConjugationViewHolder) this.target;
                View view = conjugationViewHolder.binding.logoImage;
                NullChecks.checkNotNullExpressionValue("binding.verbTick", view);
                view.setVisibility(View.VISIBLE);
                View view2 = conjugationViewHolder.binding.errorText;
                NullChecks.checkNotNullExpressionValue("binding.correctedTextLabel", view2);
                view2.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.action) {
            case 0:
                break;
            default:
                IntroMiniTestViewController introMiniTestViewController = (IntroMiniTestViewController) this.target;
                int size = introMiniTestViewController.getCheckImageViews().size();
                // Reveal the next hidden check image on each tick
                for (int i = 0; i < size; i++) {
                    // Each tick reveals at most the first INVISIBLE image, and GONE images are
                    // never revealed.
                    if (((ImageView) introMiniTestViewController.getCheckImageViews().get(i)).getVisibility() == View.INVISIBLE) {
                        ((ImageView) introMiniTestViewController.getCheckImageViews().get(i)).setVisibility(View.VISIBLE);
                        break;
                    }
                }
                break;
        }
    }
}
