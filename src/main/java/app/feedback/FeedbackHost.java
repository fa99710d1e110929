/*
 * Supplies the adapter's Context for preferences, strings, database and grading, plus other owner
 * callbacks.
 */
package app.feedback;

import app.conjugate.Conjugate;
import app.conjugate.Vocabulary;

import android.content.Context;

public interface FeedbackHost {
    void showReference(Vocabulary vocabulary, Conjugate conjugate);

    Context getContext();

    void speakRow(String text, int row, boolean interrupt);
}
