/*
 * Callback contract for a selected study list and for changes to the lists.
 */
package app.ui.clicks;

import app.conjugate.StudyList;

public interface StudyListListener {
   void onStudyListSelected(StudyList studyList);

   void onStudyListsUpdated();
}
