/*
 * Focus handler for one answer row. Losing focus resets the pronoun text colour and the divider.
 * Gaining focus shows the copy button only on the row after the focused one, wrapping to row 0.
 * When the row at index 2 gains focus, the first two given answers are also checked; if neither is
 * correct for the current conjugation but both pass checkAnswer against the vocabulary's
 * conjugates, the tenses button shakes with a spring. The divider and pronoun text then take the
 * focused colours.
 */
package app.conjugation.ui;

import com.zenvalia.conjuu.R;

import androidx.core.content.ContextCompat;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import app.billing.TestViewAdapter;
import app.conjugate.Conjugate;
import app.conjugate.ConjugateDao;
import app.settings.AccentSettings;
import app.ui.binding.LoginFormBinding;

import android.content.Context;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

import java.util.ArrayList;
import java.util.List;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final TestViewAdapter owner;
    public final Question entry;
    public final Context context;
    public final ConjugationViewHolder viewHolder;

    public FocusChangeListener(TestViewAdapter owner, QuizEntry entry, Context context, ConjugationViewHolder viewHolder) {
        this.owner = owner;
        this.entry = entry;
        this.context = context;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TestViewAdapter owner = this.owner;
        NullChecks.checkNotNullParameter("this$0", owner);
        Question entry = this.entry;
        NullChecks.checkNotNullParameter("$entry", entry);
        ConjugationViewHolder viewHolder = this.viewHolder;
        NullChecks.checkNotNullParameter("$vh", viewHolder);
        Context context = this.context;
        LoginFormBinding binding = viewHolder.binding;
        if (!hasFocus) {
            // On focus loss the pronoun field returns to the idle text colour and the divider to
            // the unfocused colour.
            int color = ContextCompat.getColor(context, R.color.quiz_row_idle_text);
            binding.passwordField.setTextColor(color);
            binding.topDivider.setBackgroundResource(R.color.quiz_divider_unfocused);
            return;
        }
        TestViewFragment fragment = owner.getFragment();
        int index = ((QuizEntry) entry).index;
        Log.d("CONJUU", "Text Focused Delegate called " + index);
        int nextIndex;
        // Example with three answerable words: index 0 gives 1, index 1 gives 2, and the last
        // index 2 wraps to 0.
        if (index < fragment.countAnswerableWords() - 1) {
            nextIndex = index + 1;
        } else {
            nextIndex = 0;
        }
        int countAnswerableWords = fragment.countAnswerableWords();
        // Only the row following the focused one shows its copy button
        for (int row = 1; row < countAnswerableWords; row++) {
            Log.d("Conjuu", "Iterated Row " + row);
            RecyclerView recyclerView = fragment.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // findViewByPosition gives null for rows that are not laid out, and those rows are
            // skipped.
            View rowView = layoutManager != null ? layoutManager.findViewByPosition(row) : null;
            if (rowView != null) {
                Button button = (Button) rowView.findViewById(R.id.submitButton);
                NullChecks.checkNotNullExpressionValue("copyButton", button);
                // Hidden buttons are GONE, so they take no layout space.
                button.setVisibility(row == nextIndex ? View.VISIBLE : View.GONE);
            }
        }
        // Only the row at index 2 triggers the check, and it reads the answers at 0 and 1, so
        // givenAnswers must hold at least two items.
        if (index == 2) {
            VerbQuizViewModel viewModel = fragment.getSessionController();
            Context appContext = AccentSettings.appContext();
            Intrinsics.checkNotNull(appContext);
            ConjugateDao conjugateDao = viewModel.conjugateDao;
            // A missing DAO goes to the else branch, which throws an uninitialized property
            // exception.
            if (conjugateDao != null) {
                Conjugate conjugate = viewModel.currentConjugation;
                Intrinsics.checkNotNull(conjugate);
                ArrayList conjugatesByVocabulary = conjugateDao.getConjugatesByVocabulary(conjugate.vocabularyId);
                List list = viewModel.givenAnswers;
                String firstAnswer = (String) list.get(0);
                String secondAnswer = (String) list.get(1);
                Conjugate firstConjugate = viewModel.currentConjugation;
                Intrinsics.checkNotNull(firstConjugate);
                // Each check returns a pair, and its first value is unboxed as the Boolean result.
                boolean firstCorrect = ((Boolean) Conjugate.checkAnswerWithDefaults(firstConjugate, appContext, firstAnswer, 0, viewModel.showTranslations, false, 48).getFirst()).booleanValue();
                Conjugate secondConjugate = viewModel.currentConjugation;
                Intrinsics.checkNotNull(secondConjugate);
                boolean secondCorrect = ((Boolean) Conjugate.checkAnswerWithDefaults(secondConjugate, appContext, secondAnswer, 1, viewModel.showTranslations, false, 48).getFirst()).booleanValue();
                Conjugate thirdConjugate = viewModel.currentConjugation;
                Intrinsics.checkNotNull(thirdConjugate);
                // These two checks pass the vocabulary's conjugate list to checkAnswer, unlike the
                // two above.
                boolean firstMatchesAny = ((Boolean) thirdConjugate.checkAnswer(appContext, firstAnswer, 0, viewModel.showTranslations, false, conjugatesByVocabulary).getFirst()).booleanValue();
                Conjugate fourthConjugate = viewModel.currentConjugation;
                Intrinsics.checkNotNull(fourthConjugate);
                boolean secondMatchesAny = ((Boolean) fourthConjugate.checkAnswer(appContext, secondAnswer, 1, viewModel.showTranslations, false, conjugatesByVocabulary).getFirst()).booleanValue();
                // The shake needs all four results to line up: if either answer is correct for the
                // current conjugation, or either fails the list check, nothing moves.
                if (!firstCorrect && !secondCorrect && firstMatchesAny && secondMatchesAny) {
                    View rootView = fragment.rootView;
                    if (rootView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rootView");
                        throw null;
                    }
                    Button animatedButton = (Button) rootView.findViewById(R.id.tensesButton);
                    // Spring animation on the button
                    SpringAnimation springAnimation = new SpringAnimation(animatedButton, DynamicAnimation.TRANSLATION_X, 0.0f);
                    SpringForce spring = springAnimation.getSpring();
                    springAnimation.setStartVelocity(7000.0f);
                    spring.getClass();
                    spring.setStiffness(1500.0f);
                    spring.setDampingRatio(0.2f);
                    // A final position of 0 passes both range checks.
                    double finalPosition = (float) spring.getFinalPosition();
                    if (finalPosition > Float.MAX_VALUE) {
                        throw new UnsupportedOperationException("Final position of the spring cannot be greater than the max value.");
                    }
                    if (finalPosition < -3.4028235E38f) {
                        throw new UnsupportedOperationException("Final position of the spring cannot be less than the min value.");
                    }
                    double threshold = Math.abs((double) (springAnimation.getMinimumVisibleChange() * 0.75f));
                    Looper myLooper = Looper.myLooper();
                    Looper mainLooper = Looper.getMainLooper();
                    // Starting a spring off the main thread throws here; focus callbacks are
                    // delivered on the UI thread.
                    if (myLooper != mainLooper) {
                        throw new AndroidRuntimeException("Animations may only be started on the main thread");
                    }
                    // The spring starts only when it is not already running, so focusing again
                    // during a shake does not restart it.
                    boolean running = springAnimation.isRunning();
                    if (!running && !running) {
                        // start() registers the animation with the per-thread animation handler,
                        // which posts the frame callback.
                        springAnimation.start();
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                throw null;
            }
        }
        // The colour looked up first is discarded, and the later setBackgroundResource wins, so
        // the divider ends as quiz_divider_focused.
        ContextCompat.getColor(context, R.color.quiz_divider_selected);
        binding.topDivider.setBackgroundResource(R.color.quiz_divider_selected);
        int textColor = ContextCompat.getColor(context, R.color.quiz_divider_focused);
        binding.topDivider.setBackgroundResource(R.color.quiz_divider_focused);
        // The pronoun field gets the focused colour, which lasts until focus loss resets it.
        binding.passwordField.setTextColor(textColor);
    }
}
