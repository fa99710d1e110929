package app.runtime;

import app.billing.BillingViewModel;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

/**
 * Runnable posted by several classes, chosen by kind: 1 retries the billing connection of a
 * BillingViewModel; 10 focuses the first answer row of a TestViewFragment once the new
 * question's rows are laid out. (Kind 12, the praise animation of a SpeakerViewHolder, posts it as
 * app.ui.animation.AnimatorFlipTask.)
 */
public final class AnimatorFlipTask implements Runnable {
    public final int kind;
    public final Object owner;

    public AnimatorFlipTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                ((BillingViewModel) this.owner).connectToGooglePlay();
                return;
            case 10:
                ((TestViewFragment) this.owner).focusFirstAnswer();
                return;
        }
    }
}
