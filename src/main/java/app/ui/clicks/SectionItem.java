package app.ui.clicks;

import app.conjugate.StudyList;

/**
 * One study list row, view type 2, carrying its word count.
 */
public final class SectionItem extends ListItem {
   public final StudyList studyList;
   public final int wordCount;
   public final boolean isActive;

   public SectionItem(StudyList studyList, int wordCount, boolean isActive) {
      super(2);
      this.studyList = studyList;
      this.wordCount = wordCount;
      this.isActive = isActive;
   }
}
