/*
 * Links the end of the strike-through ValueAnimator built in ConjugationViewHolder.bindEntry to
 * the row's final look. Only the end callback acts, and Animator calls it after a cancel as well,
 * so a cancelled strike still shows the correction.
 */
package app.conjugation.ui;


import android.animation.Animator;
import android.view.View;
import app.runtime.NullChecks;

/**
 * Runs when the strike-through animation ends. It shows the correction and recolours the answer and
 * pronoun fields.
 */
public final class StrikeAnimatorListener implements Animator.AnimatorListener {
    public final ConjugationViewHolder viewHolder;
    public final int answerFieldColor;
    public final int pronounColor;

    public StrikeAnimatorListener(ConjugationViewHolder conjugationViewHolder, int answerFieldColor, int pronounColor) {
        this.viewHolder = conjugationViewHolder;
        this.answerFieldColor = answerFieldColor;
        this.pronounColor = pronounColor;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ConjugationViewHolder conjugationViewHolder = this.viewHolder;
        View view = conjugationViewHolder.binding.errorText;
        NullChecks.checkNotNullExpressionValue("binding.correctedTextLabel", view);
        // The label's text was set before the animation began; here it only becomes visible.
        view.setVisibility(View.VISIBLE);
        // In bindEntry the answer field receives the idle row colour and the pronoun field the
        // correction accent colour.
        conjugationViewHolder.binding.emailField.setTextColor(this.answerFieldColor);
        conjugationViewHolder.binding.passwordField.setTextColor(this.pronounColor);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
