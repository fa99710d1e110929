/*
 * Holds one vocabulary entry with its wrapper, a strong flag and a position, passing 2 to the
 * SortKey constructor; wrapper and vocabulary are checked non-null when built, while strong and
 * position are kept as given.
 */
package app.conjugation;

import app.conjugate.StudyListVocabWrapper;
import app.conjugate.Vocabulary;
import app.runtime.NullChecks;

public final class VocabularyItem extends SortKey {
    public final int position;
    public final boolean strong;
    public final Vocabulary vocabulary;
    public final StudyListVocabWrapper wrapper;

    public VocabularyItem(StudyListVocabWrapper wrapper, Vocabulary vocabulary, boolean strong, int position) {
        super(2);
        NullChecks.checkNotNullParameter("wrapper", wrapper);
        NullChecks.checkNotNullParameter("vocabulary", vocabulary);
        this.wrapper = wrapper;
        this.vocabulary = vocabulary;
        this.strong = strong;
        this.position = position;
    }
}
