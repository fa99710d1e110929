package app.conjugation;

import V2.e_2;

public abstract class SortKey {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    /**
     * StringSortKey orders by count and VocabularyItem by position. On a tie, a StringSortKey
     * comes first: count 3 against position 3 gives -1 one way and 1 the other. Two items tied on
     * position fall back to infinitifNoAccent. Any other pairing compares as 0.
     */
    public final int compareSortKeys(SortKey o2) {
        e_2.e("object2", o2);
        if (this instanceof StringSortKey) {
            if (o2 instanceof StringSortKey) {
                return Integer.compare(((StringSortKey) this).count, ((StringSortKey) o2).count);
            } else if (o2 instanceof VocabularyItem) {
                int cmp = Integer.compare(((StringSortKey) this).count, ((VocabularyItem) o2).position);
                if (cmp == 0) {
                    cmp = -1;
                }
                return cmp;
            }
            return 0;
        } else if (this instanceof VocabularyItem) {
            if (o2 instanceof StringSortKey) {
                int cmp = Integer.compare(((VocabularyItem) this).position, ((StringSortKey) o2).count);

                if (cmp == 0) {
                    cmp = 1;
                }
                return cmp;
            } else if (o2 instanceof VocabularyItem) {

                int cmp = Integer.compare(((VocabularyItem) this).position, ((VocabularyItem) o2).position);
                if (cmp == 0) {
                    cmp = ((VocabularyItem) this).vocabulary.infinitifNoAccent.compareTo(((VocabularyItem) o2).vocabulary.infinitifNoAccent);
                }
                return cmp;
            }
            return 0;
        } else {
            return 0;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows compareSortKeys, so two StringSortKeys with the same count are equal
        // even when their names differ.
        return ((obj instanceof SortKey) && compareSortKeys((SortKey) obj) == 0);
    }
}
