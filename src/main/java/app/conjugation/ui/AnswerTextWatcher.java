/*
 * Records typed text for one quiz row: on each text change it writes the field's whole text into
 * the session controller's givenAnswers at the row's index, but only while the session mode is 1;
 * the before and after callbacks do nothing.
 */
package app.conjugation.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.billing.TestViewAdapter;

import com.zenvalia.conjuu.ui.testView.TestViewFragment;

public final class AnswerTextWatcher implements TextWatcher {
    public final TestViewAdapter owner;
    public final Question entry;

    public AnswerTextWatcher(TestViewAdapter testViewAdapter, QuizEntry quizEntry) {
        this.owner = testViewAdapter;
        this.entry = quizEntry;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String text = String.valueOf(s);
        TestViewAdapter testViewAdapter = this.owner;
        TestViewFragment fragment = testViewAdapter.getFragment();
        // The entry is cast back to QuizEntry to read its index, which must lie inside
        // givenAnswers or the set call fails.
        int index = ((QuizEntry) this.entry).index;
        if (fragment.getSessionController().mode == 1) {
            fragment.getSessionController().givenAnswers.set(index, text);
        }
    }
}
