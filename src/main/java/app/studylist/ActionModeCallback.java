/*
 * Drives the contextual action bar for two fragments, chosen by variant: 0 serves
 * VocabularySearchFragment and any other value serves StudyListFragment. onCreateActionMode
 * inflates the menu for that screen. onActionItemClicked either opens StudyListChooserDialog or,
 * on the study list, removes the links between the selected vocabulary and the current study list
 * and refreshes the screen. onDestroyActionMode switches selection mode off and empties the
 * fragment's selectedVocabularies. The fragment passed in must be of the class the variant
 * implies, or the casts fail.
 */
package app.studylist;

import android.database.Cursor;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.room.RoomSQLiteQuery;

import app.ui.clicks.StudyListChooserDialog;
import androidx.room.util.CursorUtil;
import com.zenvalia.conjuu.R;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

import app.conjugate.StudyListVocabWrapper;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.Vocabulary;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import app.ui.listeners.StudyListAdapter;

public final class ActionModeCallback implements ActionMode.Callback {
    /**
     * Every callback switches on this value: 0 for vocabulary search and any other value for the
     * study list; nothing checks that the fragment's class matches it.
     */
    public final int variant;
    /**
     * Held as a plain Fragment and cast on each call to the class the variant implies.
     */
    public final Fragment fragment;

    public ActionModeCallback(int i, Fragment fragment) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onActionItemClicked(ActionMode mode, MenuItem menuItem) {
        Integer valueOf;
        Integer valueOf2;
        Fragment fragment = this.fragment;
        boolean z = true;
        switch (this.variant) {
            case 0:
                if (menuItem != null) {
                    valueOf2 = Integer.valueOf(menuItem.getItemId());
                } else {
                    valueOf2 = null;
                }
                if (valueOf2 != null && valueOf2.intValue() == R.id.action_move_to_list) {
                    VocabularySearchFragment vocabularySearchFragment = (VocabularySearchFragment) this.fragment;
                    if (vocabularySearchFragment != null) {
                        // Only shows the dialog under the tag chooser_dialog_fragment; no study
                        // list is changed in this callback.
                        new StudyListChooserDialog().show(vocabularySearchFragment.getParentFragmentManager(), "chooser_dialog_fragment");
                    } else {
                        // throw null raises a NullPointerException, so a null fragment ends the
                        // call here.
                        throw null;
                    }
                } else {
                    z = false;
                }
                return z;
            default:
                if (menuItem != null) {
                    valueOf = Integer.valueOf(menuItem.getItemId());
                } else {
                    valueOf = null;
                }
                StudyListFragment studyListFragment = (StudyListFragment) fragment;
                if (valueOf != null && valueOf.intValue() == R.id.action_delete) {
                    // Each selected vocabulary is unlinked on its own, with one query and one
                    // delete, all on the calling thread.
                    Iterator it2 = studyListFragment.selectedVocabularies.iterator();
                    while (it2.hasNext()) {
                        Object next = it2.next();
                        StudyListVocabWrapperDao wrapperDao = studyListFragment.studyListVocabWrapperDao;
                        if (wrapperDao != null) {
                            // The id comes from the fragment's current study list, so only links
                            // to that list are touched, and only the wrapper row is deleted.
                            int studyListId = studyListFragment.getStudyList().studyListId;
                            int vocabularyId = ((Vocabulary) next).id;
                            // Look up the wrapper that links this vocabulary to the current study list
                            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n        SELECT * FROM studyListVocabWrapper\n        WHERE studyListId=? \n            AND\n        vocabularyID=?\n        ", 2);
                            query.bindLong(1, studyListId);
                            query.bindLong(2, vocabularyId);
                            AppDatabase database = (AppDatabase) wrapperDao.database;
                            // Room's guard against running this blocking query inside a suspending
                            // transaction.
                            database.assertNotSuspendingTransaction();
                            Cursor cursor = database.query(query, null);
                            StudyListVocabWrapper forVocabularyInStudyList;
                            try {
                                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                                int studyListIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "studyListId");
                                int vocabularyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "vocabularyId");
                                int isOnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isOn");
                                // Only the first row is read; if no link exists,
                                // forVocabularyInStudyList stays null and that null is what
                                // reaches delete below.
                                if (cursor.moveToFirst()) {
                                    // isOn is stored as an integer, so any non-zero value becomes
                                    // true.
                                    forVocabularyInStudyList = new StudyListVocabWrapper(cursor.getInt(idIndex), cursor.getInt(studyListIdIndex), cursor.getInt(vocabularyIdIndex), cursor.getInt(isOnIndex) != 0);
                                } else {
                                    forVocabularyInStudyList = null;
                                }
                            } finally {
                                // Because this runs in finally, the cursor is closed and the
                                // pooled query released even if a column lookup throws.
                                cursor.close();
                                query.release();
                            }
                            StudyListVocabWrapperDao wrapperDao2 = studyListFragment.studyListVocabWrapperDao;
                            if (wrapperDao2 != null) {
                                wrapperDao2.delete(forVocabularyInStudyList);
                            } else {
                                // The DAO is a lateinit property; if it has not been assigned,
                                // this throws UninitializedPropertyAccessException.
                                Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                            throw null;
                        }
                    }
                    // After all deletes, the adapter rebuilds before the header and empty state
                    // are updated; finishing the action mode then runs onDestroyActionMode, which
                    // clears the selection if the mode was started with this callback.
                    StudyListAdapter studyListAdapter = studyListFragment.listAdapter;
                    if (studyListAdapter != null) {
                        studyListAdapter.rebuildItems();
                        // The header's count and the empty state follow, as after adding.
                        studyListFragment.updateHeader();
                        studyListFragment.updateEmptyState();
                        ActionMode actionMode = studyListFragment.actionMode;
                        if (actionMode != null) {
                            actionMode.finish();
                        }
                        studyListFragment.updateActionMode();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                } else if (valueOf != null && valueOf.intValue() == R.id.action_selectTo) {
                    // Opens the same chooser as variant 0, from the study list screen, and leaves
                    // the selection as it is.
                    new StudyListChooserDialog().show(studyListFragment.getParentFragmentManager(), "chooser_dialog_fragment");
                } else {
                    z = false;
                }
                return z;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        switch (this.variant) {
            case 0:
                if (mode != null) {
                    MenuInflater menuInflater = mode.getMenuInflater();
                    if (menuInflater != null) {
                        menuInflater.inflate(R.menu.vocabulary_search_action_mode, menu);
                    }
                }
                return true;
            default:
                if (mode != null) {
                    MenuInflater menuInflater2 = mode.getMenuInflater();
                    if (menuInflater2 != null) {
                        menuInflater2.inflate(R.menu.studylist_action_mode, menu);
                    }
                }
                return true;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final void onDestroyActionMode(ActionMode mode) {
        Fragment fragment = this.fragment;
        switch (this.variant) {
            case 0:
                VocabularySearchFragment vocabularySearchFragment = (VocabularySearchFragment) fragment;
                vocabularySearchFragment.selectionMode = false;
                // The selection is cleared before the refresh call, so the refresh shows nothing
                // selected.
                vocabularySearchFragment.selectedVocabularies.clear();
                vocabularySearchFragment.updateVisibleSelection();
                return;
            default:
                StudyListFragment studyListFragment = (StudyListFragment) fragment;
                studyListFragment.selectionMode = false;
                studyListFragment.selectedVocabularies.clear();
                studyListFragment.updateCheckboxes();
                return;
        }
    }

    @Override // android.view.ActionMode.Callback
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Returning false tells the framework the menu was not changed.
        return false;
    }
}
