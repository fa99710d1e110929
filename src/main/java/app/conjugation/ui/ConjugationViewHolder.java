/*
 * RecyclerView row holder that shows one checked answer and animates its result. bindEntry puts
 * the given answer in a disabled field and then picks a path. A correct answer starts a
 * RevealTimer that shows the tick after entry.timeTaken ms. A blank wrong answer starts a
 * ResultTimer that swaps in the correction. A non-empty wrong answer gets a strike-through
 * animation whose start is posted with the same delay, and StrikeAnimatorListener shows the
 * correction when it ends. formatPrompt builds the pronoun-plus-answer text, and highlight and dim
 * scale the row's fields up and back.
 */
package app.conjugation.ui;

import com.zenvalia.conjuu.R;

import androidx.core.content.ContextCompat;
import app.tasks.RecyclerViewHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;


import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.List;

import app.ui.binding.LoginFormBinding;
import app.ui.listeners.AnimationUpdateListener;
import kotlin.jvm.internal.Intrinsics;
import app.runtime.NullChecks;

public final class ConjugationViewHolder extends RecyclerViewHolder {
    public final LoginFormBinding binding;
    public TextWatcher textWatcher;
    public QuizEntry entry;

    public ConjugationViewHolder(LoginFormBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        this.textWatcher = null;
        this.entry = null;
    }

    /**
     * Uses the given answer when it was correct and the correct answer otherwise, then puts the
     * pronoun in front and resolves the gender and plural markers.
     */
    public static String formatPrompt(final QuizEntry entry) {
        String answer;
        if (entry.correct) {
            answer = entry.givenAnswer;
        }
        else {
            answer = entry.correctAnswer;
            // Several accepted answers: use the last one
            if (StringsKt.contains(answer, ", ", false)) {
                // Example: "vais, vas" splits on ", " into ["vais", "vas"], and the last item
                // "vas" is kept.
                answer = (String)CollectionsKt.last(StringsKt.split(answer, new String[] { ", " }, false, 0));
            }
        }
        String str = entry.pronoun + " " + answer;
        if (Intrinsics.areEqual(entry.pronoun, "je")) {
            // Elide "je" before a vowel or "ha"
            final List vowels = CollectionsKt.listOf(new String[] { "a", "e", "i", "o", "u", "\u00e9" });
            // An empty answer makes substring(0, 1) throw here. Only the lowercase letters in the
            // list count, so "Aime" keeps "je ".
            final String substring = answer.substring(0, 1);
            NullChecks.checkNotNullExpressionValue("substring(...)", substring);
            final boolean contains = vowels.contains(substring);
            final boolean startsWith = answer.startsWith("ha");
            if (contains || startsWith) {
                // The pronoun and the space are both replaced, so "je aime" becomes "j'aime" and
                // "je habite" becomes "j'habite".
                str = "j'" + answer;
            }
        }
        // The replacements run in order: "(e)" and "(s)" are dropped, "(o/a)" becomes "o" and
        // "(i/e)" becomes "i". For example "allé(e)(s)" becomes "allé".
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "(e)", "", false), "(s)", "", false), "(o/a)", "o", false), "(i/e)", "i", false);
    }

    public final void bindEntry(final QuizEntry entry, final Context context) {
        NullChecks.checkNotNullParameter("entry", entry);
        final int baseColor = ContextCompat.getColor(context, R.color.quiz_row_idle_text);
        final int accentColor = ContextCompat.getColor(context, R.color.quiz_correction);
        final int fieldBackground = ContextCompat.getColor(context, R.color.quiz_row_checked_divider);
        final LoginFormBinding binding = this.binding;
        binding.bottomDivider.setVisibility(View.VISIBLE);
        final EditText answerField = binding.emailField;
        final String givenAnswer = entry.givenAnswer;
        // The field shows the given answer but is disabled, so a checked row cannot be edited.
        answerField.setText(givenAnswer);
        answerField.setEnabled(false);
        binding.topDivider.setBackgroundColor(fieldBackground);
        final boolean correct = entry.correct;
        final View strikeThroughLine = binding.footerDivider;
        if (correct) {
            final long timeTaken = entry.timeTaken;
            // The timer runs for entry.timeTaken ms, so the tick appears after the same delay that
            // the other branches use.
            new RevealTimer(this, timeTaken, timeTaken).start();
            NullChecks.checkNotNullExpressionValue("this.binding.strikeThroughLine", strikeThroughLine);
            strikeThroughLine.setVisibility(View.GONE);
        }
        else {
            // The correction is wrapped in a Ref.ObjectRef that ResultTimer reads only when it
            // finishes.
            final Ref.ObjectRef correction = new Ref.ObjectRef();
            correction.element = entry.correctAnswer;
            // For a blank answer nothing is struck through; after the delay the timer writes the
            // correction into the answer field in the accent colour.
            if (Intrinsics.areEqual(givenAnswer, "")) {
                final long timeTaken2 = entry.timeTaken;
                new ResultTimer(this, accentColor, correction, timeTaken2, timeTaken2).start();
            }
            else {
                // The correction label gets its text now, but StrikeAnimatorListener only makes it
                // visible when the strike ends.
                binding.errorText.setText((CharSequence)correction.element);
                // Strike-through width animates from 1 to the given answer's text width
                final int[] array = new int[2];
                array[0] = 1;
                final Rect rect = new Rect();
                final Paint paint = answerField.getPaint();
                NullChecks.checkNotNullExpressionValue("this.binding.answerField.paint", paint);
                // The width is measured with the field's own Paint, so the line matches the drawn
                // answer; an answer 120 px wide animates 1 to 120 over 300 ms.
                paint.getTextBounds(givenAnswer, 0, givenAnswer.length(), rect);
                array[1] = rect.width();
                NullChecks.checkNotNullExpressionValue("this.binding.strikeThroughLine", strikeThroughLine);
                strikeThroughLine.setVisibility(View.VISIBLE);
                final ValueAnimator ofInt = ValueAnimator.ofInt(array);
                ofInt.setDuration(300L);
                ofInt.addUpdateListener(new AnimationUpdateListener(3, this));
                // baseColor goes to the answer field and accentColor to the pronoun field when
                // the strike ends.
                ofInt.addListener(new StrikeAnimatorListener(this, baseColor, accentColor));
                // The start is posted on the main looper after entry.timeTaken ms, the same delay
                // the two timers use.
                new Handler(Looper.getMainLooper()).postDelayed(new AnimatorStarter(ofInt, 0), entry.timeTaken);
            }
            final View verbTick = binding.logoImage;
            NullChecks.checkNotNullExpressionValue("this.binding.verbTick", verbTick);
            // The tick is hidden on every wrong answer, whether blank or not.
            verbTick.setVisibility(View.GONE);
        }
    }

    /**
     * Puts all three fields back to scale 1.0 over 150 ms, undoing highlight; the entry argument
     * is not read.
     */
    public final void dim(final QuizEntry quizEntry) {
        final LoginFormBinding binding = this.binding;
        binding.passwordField.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L);
        binding.emailField.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L);
        binding.errorText.animate().scaleX(1.0f).scaleY(1.0f).setDuration(150L);
    }

    public final void highlight(final QuizEntry quizEntry) {
        final LoginFormBinding binding = this.binding;
        binding.passwordField.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150L);
        View view;
        // Correct rows and blank rows show their final text in the answer field (a blank row gets
        // the correction written there by ResultTimer), so that field grows; other wrong rows grow
        // the correction label instead.
        if (quizEntry.correct || Intrinsics.areEqual(quizEntry.givenAnswer, "")) {
            view = binding.emailField;
        }
        else {
            view = binding.errorText;
        }
        view.animate().scaleX(1.1f).scaleY(1.1f).setDuration(150L);
    }
}
