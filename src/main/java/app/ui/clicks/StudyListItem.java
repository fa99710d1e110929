/*
 * Immutable row model: the three constructor values are final, and the super call fixes the row's
 * view type in ListItem, so an adapter can pick the layout from it.
 */
package app.ui.clicks;

import app.conjugate.StudyList;

/**
 * One study list row, view type 2, carrying its word count.
 */
public final class StudyListItem extends ListItem {
   public final StudyList studyList;
   public final int wordCount;
   public final boolean isLocked;

   public StudyListItem(StudyList studyList, int wordCount, boolean isLocked) {
      super(2);
      this.studyList = studyList;
      this.wordCount = wordCount;
      this.isLocked = isLocked;
   }
}
