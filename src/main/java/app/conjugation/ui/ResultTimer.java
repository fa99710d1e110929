/*
 * One-shot CountDownTimer that ConjugationViewHolder uses for a blank wrong answer. When it
 * finishes, it writes the correction into the answer field in the given colour, hides the
 * correction label and gives the pronoun field that colour too. Its ticks do nothing.
 */
package app.conjugation.ui;

import kotlin.jvm.internal.Ref;

import android.os.CountDownTimer;
import android.view.View;
import app.runtime.NullChecks;

public final class ResultTimer extends CountDownTimer {
    public final int color;
    public final Ref.ObjectRef correction;
    public final ConjugationViewHolder viewHolder;

    public ResultTimer(ConjugationViewHolder conjugationViewHolder, int color, Ref.ObjectRef correction, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewHolder = conjugationViewHolder;
        this.color = color;
        this.correction = correction;
    }

    @Override
    public final void onFinish() {
        ConjugationViewHolder conjugationViewHolder = this.viewHolder;
        conjugationViewHolder.binding.emailField.setTextColor(this.color);
        // correction.element is read at finish time, not construction, so a change made to it before then is
        // what gets shown.
        conjugationViewHolder.binding.emailField.setText((CharSequence) this.correction.element);
        View view = conjugationViewHolder.binding.errorText;
        NullChecks.checkNotNullExpressionValue("binding.correctedTextLabel", view);
        // The label is hidden because the correction now shows in the answer field itself.
        view.setVisibility(View.GONE);
        conjugationViewHolder.binding.passwordField.setTextColor(this.color);
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
