/*
 * Reference-table row that passes type 2 to ReferenceRow and holds two final strings, the
 * displayed forms and the text to speak.
 */
package app.conjugation.guide;

/**
 * Row of type 2: the forms shown, one variant a line, and the text spoken when the row is tapped.
 */
public final class FormRow extends ReferenceRow {

    public final String forms;
    public final String spokenText;

    public FormRow(String forms, String spokenText) {
        super(2);
        this.forms = forms;
        this.spokenText = spokenText;
    }
}
