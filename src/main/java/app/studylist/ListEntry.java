/*
 * Base type for list rows: it holds a view type and one shared order. In that order headers sort
 * by title, vocabulary sorts by infinitifNoAccent, and a header comes just before vocabulary whose
 * initialCharacter equals its title. equals is defined through this order.
 */
package app.studylist;

import app.runtime.NullChecks;

public abstract class ListEntry {
    public final int itemType;

    public ListEntry(int i) {
        this.itemType = i;
    }

    public final int compareWith(ListEntry object2) {
        int compareTo;
        NullChecks.checkNotNullParameter("object2", object2);
        if (this instanceof HeaderEntry) {
            if (object2 instanceof HeaderEntry) {
                return ((HeaderEntry) this).title.compareTo(((HeaderEntry) object2).title);
            }
            if (object2 instanceof VocabularyEntry) {
                // A tie puts the header first: header "E" against a verb whose initialCharacter is
                // "E" returns -1.
                compareTo = ((HeaderEntry) this).title.compareTo(((VocabularyEntry) object2).vocabulary.initialCharacter);
                if (compareTo == 0) {
                    return -1;
                }
                return compareTo;
            }
            return 0;
        } else if (this instanceof VocabularyEntry) {
            if (object2 instanceof HeaderEntry) {
                compareTo = ((VocabularyEntry) this).vocabulary.initialCharacter.compareTo(((HeaderEntry) object2).title);
                // Here a tie maps to 1, the reverse of the header case, so both argument orders
                // agree.
                return compareTo == 0 ? 1 : compareTo;
            } else if (object2 instanceof VocabularyEntry) {
                return ((VocabularyEntry) this).vocabulary.infinitifNoAccent.compareTo(((VocabularyEntry) object2).vocabulary.infinitifNoAccent);
            }
        }
        return 0;
    }

    @Override
    public final boolean equals(Object object2) {
        if (!(object2 instanceof ListEntry)) {
            return false;
        }
        // Two vocabulary rows with the same infinitifNoAccent count as equal even if their other
        // fields differ.
        if (compareWith((ListEntry) object2) == 0) {
            return true;
        }
        return false;
    }
}
