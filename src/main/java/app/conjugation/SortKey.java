package app.conjugation;

import app.runtime.NullChecks;

public abstract class SortKey {
    public final int kind;

    public SortKey(int kind) {
        this.kind = kind;
    }

    /**
     * Both kinds order by position. On a tie, a SectionSortKey comes first: header position 3
     * against verb position 3 gives -1 one way and 1 the other. Two items tied on position fall
     * back to infinitifNoAccent. Any other pairing compares as 0.
     */
    public final int compareSortKeys(SortKey o2) {
        NullChecks.checkNotNullParameter("object2", o2);
        if (this instanceof SectionSortKey) {
            if (o2 instanceof SectionSortKey) {
                return Integer.compare(((SectionSortKey) this).position, ((SectionSortKey) o2).position);
            } else if (o2 instanceof VocabularyItem) {
                int cmp = Integer.compare(((SectionSortKey) this).position, ((VocabularyItem) o2).position);
                if (cmp == 0) {
                    cmp = -1;
                }
                return cmp;
            }
            return 0;
        } else if (this instanceof VocabularyItem) {
            if (o2 instanceof SectionSortKey) {
                int cmp = Integer.compare(((VocabularyItem) this).position, ((SectionSortKey) o2).position);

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
        // Equality follows compareSortKeys, so two SectionSortKeys at the same position are equal
        // even when their names differ.
        return ((obj instanceof SortKey) && compareSortKeys((SortKey) obj) == 0);
    }
}
