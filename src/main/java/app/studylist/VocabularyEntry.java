/*
 * Study-list row for one Vocabulary that passes kind 2 to ListEntry, where HeaderEntry passes 1; a
 * null vocabulary throws before the field is set.
 */
package app.studylist;

import app.conjugate.Vocabulary;
import app.runtime.NullChecks;

/**
 * A list entry of kind 2 that wraps one vocabulary.
 */
public final class VocabularyEntry extends ListEntry
{
    public final Vocabulary vocabulary;

    public VocabularyEntry(Vocabulary vocabulary) {
        super(2);
        NullChecks.checkNotNullParameter("vocabulary", vocabulary);

        this.vocabulary = vocabulary;
    }
}
