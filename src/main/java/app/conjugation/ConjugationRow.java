package app.conjugation;

/**
 * This is a header row with view type 1. name keeps the raw selector key and label keeps its
 * localized text.
 */
public final class ConjugationRow extends ListItem {
    public final String label;
    public final String name;

    public ConjugationRow(String str, String str2) {
        super(1);
        this.name = str;
        this.label = str2;
    }
}
