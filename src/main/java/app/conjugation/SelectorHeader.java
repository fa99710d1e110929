/*
 * Immutable header row item that pairs a selector key with its display label and passes view type
 * 1 to ListItem.
 */
package app.conjugation;

/**
 * This is a header row with view type 1. name keeps the raw selector key and label keeps its
 * localized text.
 */
public final class SelectorHeader extends ListItem {
    public final String label;
    public final String name;

    public SelectorHeader(String name, String label) {
        super(1);
        this.name = name;
        this.label = label;
    }
}
