/*
 * Reference-table row that passes type 1 to ReferenceRow and keeps the tense's Conjugate and its
 * selected flag, both final.
 */
package app.conjugation.guide;

import app.conjugate.Conjugate;

/**
 * Row of type 1, the header of one tense: its Conjugate and whether it is the selected tense.
 */
public final class TenseHeaderRow extends ReferenceRow {

    public final Conjugate conjugate;
    public final boolean selected;

    public TenseHeaderRow(Conjugate conjugate, boolean selected) {
        super(1);
        this.conjugate = conjugate;
        this.selected = selected;
    }
}
