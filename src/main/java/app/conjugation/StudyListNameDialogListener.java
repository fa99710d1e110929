/*
 * Handles a button click on a dialog that takes a study list name from an EditText. The mode comes
 * from which constructor was used. Mode 0 renames the fragment's current list in place. Mode 1
 * saves a copy under the typed name by inserting a new StudyList, duplicating each of the source
 * list's vocabulary wrappers onto the new id, then switching the fragment to the copy and
 * refreshing its UI and adapter.
 */
package app.conjugation;

import kotlin.collections.CollectionsKt;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.widget.EditText;

import app.ui.listeners.StudyListAdapter;
import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.StudyListVocabWrapperDao;

import com.zenvalia.conjuu.ui.studylist.StudyListFragment;
import com.zenvalia.conjuu.util.MyApplication;

import java.util.Date;

public final class StudyListNameDialogListener implements DialogInterface.OnClickListener {
    /**
     * Set only by the constructors: 0 for rename and 1 for copy. onClick treats any value other
     * than 0 as copy.
     */
    public final int mode;

    public final EditText editText;
    public final StudyListFragment fragment;

    /**
     * Argument order selects the mode, and fragment first means rename.
     */
    public StudyListNameDialogListener(StudyListFragment studyListFragment, EditText editText) {
        this.mode = 0;
        this.fragment = studyListFragment;
        this.editText = editText;
    }

    /**
     * EditText first means copy.
     */
    public StudyListNameDialogListener(EditText editText, StudyListFragment studyListFragment) {
        this.mode = 1;
        this.editText = editText;
        this.fragment = studyListFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int mode = this.mode;
        EditText editText = this.editText;
        StudyListFragment studyListFragment = this.fragment;
        switch (mode) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", studyListFragment);
                NullChecks.checkNotNullParameter("$editText", editText);
                StudyList studyList = studyListFragment.getStudyList();
                // The title is taken as typed, with no trimming or emptiness check before it is
                // saved.
                String title = editText.getText().toString();
                NullChecks.checkNotNullParameter("<set-?>", title);
                studyList.title = title;
                StudyListDao studyListDao = studyListFragment.studyListDao;
                if (studyListDao != null) {
                    // The changed row is written with update before refreshUi is called.
                    studyListDao.update(studyListFragment.getStudyList());
                    studyListFragment.refreshUi();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                    throw null;
                }
            default:
                NullChecks.checkNotNullParameter("$editText", editText);
                NullChecks.checkNotNullParameter("this$0", studyListFragment);
                String copyTitle = editText.getText().toString();
                // The new list's category id is read from categoryIds under "llCatCustom". The value
                // must be present to pass the check below, since it is unboxed with intValue.
                Integer categoryId = (Integer) MyApplication.categoryIds.get("llCatCustom");
                StudyList sourceList = studyListFragment.getStudyList();
                Intrinsics.checkNotNull(categoryId);
                // The copy is built with id 0, and its real id is taken from the insert result
                // below. It gets the source list's tensesToTest, the current time and the custom
                // category id.
                StudyList copy = new StudyList(0, copyTitle, sourceList.tensesToTest, new Date(), categoryId.intValue());
                StudyListDao studyListDao2 = studyListFragment.studyListDao;
                if (studyListDao2 != null) {
                    // insert returns a list of row ids. The first is the new list's id, narrowed
                    // to int for studyListId and for each copied wrapper.
                    long copyId = ((Number) CollectionsKt.first(studyListDao2.insert(copy))).longValue();
                    copy.studyListId = (int) copyId;
                    StudyListVocabWrapperDao wrapperDao = studyListFragment.studyListVocabWrapperDao;
                    if (wrapperDao != null) {
                        // Wrappers are read from the source list, since the fragment is not
                        // switched to the copy until after this loop. Each is re-inserted with id
                        // 0, the new list id, and the same vocabulary id and on flag. For example,
                        // a source with three wrappers, two switched on, yields three new
                        // wrappers, two switched on.
                        for (StudyListVocabWrapper wrapper : wrapperDao.getWrappers(studyListFragment.getStudyList().studyListId)) {
                            StudyListVocabWrapper wrapperCopy = new StudyListVocabWrapper(0, (int) copyId, wrapper.vocabularyId, wrapper.on);
                            StudyListVocabWrapperDao wrapperDao2 = studyListFragment.studyListVocabWrapperDao;
                            if (wrapperDao2 != null) {
                                wrapperDao2.insert(wrapperCopy);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                                throw null;
                            }
                        }
                        // Only after every wrapper is copied does the fragment point at the copy.
                        // The UI and the adapter rows are then rebuilt from it.
                        studyListFragment.studyList = copy;
                        studyListFragment.refreshUi();
                        StudyListAdapter recyclerAdapter = studyListFragment.listAdapter;
                        if (recyclerAdapter != null) {
                            recyclerAdapter.rebuildItems();
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                throw null;
        }
    }
}
