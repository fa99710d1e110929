/*
 * Abstract base whose final type is set once through each subclass's super call and never changes
 * afterwards.
 */
package app.conjugation.guide;

/**
 * Base of the verb reference table's rows. type tells subclasses apart: 1 for TenseHeaderRow, 2 for
 * FormRow.
 */
public abstract class ReferenceRow {

    public final int type;

    public ReferenceRow(int type) {
        this.type = type;
    }
}
