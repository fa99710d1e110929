/*
 * Callbacks a list uses to add, remove, read and open selected vocabulary while selection is
 * active.
 */
package app.studylist;

import app.conjugate.Vocabulary;

import java.util.List;

public interface EntrySelection {
    void addSelected(Vocabulary vocabulary);

    List getSelectedItems();

    boolean isSelectionActive();

    void removeSelected(Vocabulary vocabulary);

    void openItem(Vocabulary vocabulary);
}
