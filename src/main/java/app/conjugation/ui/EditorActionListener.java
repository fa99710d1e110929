/*
 * Keyboard action handler for one answer row. DONE clears the field's focus and marks the answers
 * through the fragment. NEXT copies this row's answer to the next row when autoCopy is set. Any
 * other action returns false, so the TextView handles it in its default way.
 */
package app.conjugation.ui;


import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.billing.TestViewAdapter;
import app.runtime.NullChecks;

/**
 * Handles the NEXT and DONE keyboard actions on an answer field.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final boolean autoCopy;
    public final TestViewAdapter owner;
    public final Question entry;

    public EditorActionListener(boolean autoCopy, TestViewAdapter testViewAdapter, QuizEntry quizEntry) {
        this.autoCopy = autoCopy;
        this.owner = testViewAdapter;
        this.entry = quizEntry;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        TestViewAdapter testViewAdapter = this.owner;
        NullChecks.checkNotNullParameter("this$0", testViewAdapter);
        Question question = this.entry;
        NullChecks.checkNotNullParameter("$entry", question);
        if (actionId != EditorInfo.IME_ACTION_NEXT) {
            if (actionId != EditorInfo.IME_ACTION_DONE) {
                return false;
            }
            textView.clearFocus();
            testViewAdapter.getFragment().markAnswers();
        } else if (this.autoCopy) {
            testViewAdapter.getFragment().copyAnswerToNextRow(((QuizEntry) question).index);
        }
        // NEXT is consumed even when autoCopy is false, so the default focus move never runs.
        return true;
    }
}
