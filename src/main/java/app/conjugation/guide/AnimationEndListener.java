/*
 * Starts the intro mini-test typing loop when an animation ends. It reads the fragment's mini-test
 * controller and, unless that controller has already started typing, posts the controller's reveal
 * callback to its main-thread handler and sets the flag. Cancel, repeat and start events do
 * nothing.
 */
package app.conjugation.guide;

import kotlin.jvm.internal.Intrinsics;

import android.animation.Animator;

public final class AnimationEndListener implements Animator.AnimatorListener {

    public final IntroductionFragment fragment;

    public AnimationEndListener(IntroductionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {}

    @Override
    public final void onAnimationRepeat(Animator animator) {}

    @Override
    public final void onAnimationStart(Animator animator) {}

    @Override
    public final void onAnimationEnd(Animator animator) {
        IntroMiniTestViewController introMiniTestViewController = this.fragment.introductionMiniTestViewController;
        if (introMiniTestViewController != null) {
            // typingStarted lets the typing loop be posted at most once per controller, however
            // many animations end afterwards.
            if (!introMiniTestViewController.typingStarted) {
                introMiniTestViewController.handler.post(introMiniTestViewController.revealCallback);
                introMiniTestViewController.typingStarted = true;
                return;
            }
            return;
        }
        // A null controller means the fragment has not assigned it yet, so this raises Kotlin's
        // uninitialized-property error instead of returning quietly.
        Intrinsics.throwUninitializedPropertyAccessException("introductionMiniTestViewController");
        throw null;
    }
}
