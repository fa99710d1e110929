/*
 * Dialog button handler whose kind selects one of two actions on the fragment it was given. Kind 0
 * treats the fragment as a SettingsRemindersFragment and opens the system notification settings
 * screen for this app. Every other kind treats it as a StudyListFragment: it deletes the list's
 * vocabulary wrappers, deletes the list itself and then navigates back. The fragment must match
 * the kind, because each branch casts it.
 */
package app.prefs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

import app.conjugate.EntityDeleteUpdateAdapters;
import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.StudyListVocabWrapperDao;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public DeleteConfirmListener(
            int kind,
            Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                SettingsRemindersFragment remindersFragment =
                        (SettingsRemindersFragment) this.fragment;
                Intrinsics.checkNotNullParameter(remindersFragment, "this$0");
                Context currentContext = remindersFragment.getContext();
                String string;
                // A fragment without a context puts a null package name into the extra.
                if (currentContext != null) {
                    string = currentContext.getPackageName();
                } else {
                    string = null;
                }
                // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
                Intent intent =
                        new Intent(
                                "android.settings.APP_NOTIFICATION_SETTINGS")
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(
                                        "android.provider.extra.APP_PACKAGE",
                                        string);
                Intrinsics.checkNotNullExpressionValue(
                        intent,
                        "Intent(Settings.ACTION_A\u2026APP_PACKAGE, packageName)");
                remindersFragment.startActivity(intent);
                return;
            default:
                StudyListFragment frag = (StudyListFragment) this.fragment;
                Intrinsics.checkNotNullParameter(frag, "this$0");
                // Both DAOs are late-initialized fields. Reading one before it is set throws an
                // exception that carries the property's name.
                StudyListVocabWrapperDao wrapperDao = frag.studyListVocabWrapperDao;
                if (wrapperDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                    throw null;
                }
                // The wrappers are deleted one at a time, each through its own DAO call, before
                // the list row is removed. That way none of the wrappers fetched here still refer
                // to the list once it is gone.
                for (StudyListVocabWrapper swv : wrapperDao.getWrappers(frag.getStudyList().studyListId)) {
                    StudyListVocabWrapperDao vocabWrapperDao = frag.studyListVocabWrapperDao;
                    if (vocabWrapperDao == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                        throw null;
                    }
                    vocabWrapperDao.delete(swv);
                }
                StudyListDao studyListDao = frag.studyListDao;
                if (studyListDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                    throw null;
                }
                // handleMultiple takes an array, so the single list is wrapped in a one-element
                // array.
                StudyList[] studyLists = {frag.getStudyList()};
                AppDatabase database = (AppDatabase) studyListDao.database;
                // The delete runs inside a transaction. setTransactionSuccessful is reached only
                // if handleMultiple returns, and endTransaction in the finally block then commits.
                // If handleMultiple throws, the transaction ends without being marked successful.
                database.assertNotSuspendingTransaction();
                database.beginTransaction();
                try {
                    ((EntityDeleteUpdateAdapters) studyListDao.deleteAdapter).handleMultiple(studyLists);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                // Navigation happens only after the deletions above return. An exception in any of
                // them skips navigating up.
                NavHostFragment.findNavController(frag).navigateUp();
                return;
        }
    }
}
