package app.conjugation;

/**
 * Sort key of kind 1. compareSortKeys orders it by count only; name plays no part.
 */
public final class StringSortKey extends SortKey {
    public final String name;
    public final int count;

    public StringSortKey(String name, int count) {
        super(1);

        this.name = name;
        this.count = count;
    }
}
