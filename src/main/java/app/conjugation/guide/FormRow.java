package app.conjugation.guide;

/**
 * Row of type 2, carrying a key string and a value string.
 */
public final class FormRow extends ReferenceRow {

    public final String key;
    public final String value;

    public FormRow(String str, String str2) {
        super(2);
        this.key = str;
        this.value = str2;
    }
}
