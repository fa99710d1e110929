/*
 * Carries a section header's name and row position as a sort key, passing its kind, 1, to SortKey.
 */
package app.conjugation;

/**
 * Sort key of kind 1: a section header of the study list ("irregular" or "regular"), at its row
 * position. compareSortKeys orders it by position only; name plays no part.
 */
public final class SectionSortKey extends SortKey {
    public final String name;
    public final int position;

    public SectionSortKey(String name, int position) {
        super(1);

        this.name = name;
        this.position = position;
    }
}
