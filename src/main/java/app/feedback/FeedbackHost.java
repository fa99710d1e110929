package app.feedback;

import app.conjugate.Conjugate;
import app.conjugate.Vocabulary;

import android.content.Context;

/**
 * Supplies the context the adapter binds with. getContext may return null, which the adapter
 * checks.
 */
public interface FeedbackHost {
    void bindItem(Vocabulary vocabulary, Conjugate conjugate);

    Context getContext();

    void onItemToggled(String str, int i, boolean z);
}
