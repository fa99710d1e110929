/*
 * Declares the calls a tense selector makes on its host; tenses are passed by name string, so both
 * sides must use identical names.
 */
package app.conjugation;

/**
 * The screen behind the tense selector: it opens a tense's guide, reports and toggles whether a
 * tense is selected, and says whether all tenses are available.
 */
public interface TenseSelectionDelegate {

    void openTenseGuide(String tenseName);

    boolean isTenseSelected(String tenseName);

    void setTenseSelected(String tenseName, boolean selected);

    boolean isEnabled2();
}
