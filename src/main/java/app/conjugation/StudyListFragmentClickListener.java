/*
 * Dispatches clicks for a StudyListFragment by a mode fixed at construction. Mode 0 opens the
 * vocabulary chooser dialog, mode 1 navigates up, mode 2 starts practice for the current study
 * list, and any other value opens the end drawer. The practice path does the most work. If
 * hasSubscription is false, it shows the product list. Otherwise it runs synchronous Room count
 * queries to confirm there is something to practise, and only then navigates to the tense-type
 * screen with the list's id.
 */
package app.conjugation;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.room.util.CursorUtil;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.billing.ProductListFragment;
import app.conjugate.ConjugateDao;
import app.conjugate.StudyListVocabWrapperDao;
import app.studylist.VocabSelectFragment;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

import java.util.List;

public final class StudyListFragmentClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch. Values 0 to 2 have their own cases, and anything else opens the
     * drawer.
     */
    public final int mode;

    public final StudyListFragment fragment;

    public StudyListFragmentClickListener(StudyListFragment studyListFragment, int i) {
        this.mode = i;
        this.fragment = studyListFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        StudyListFragment obj = this.fragment;
        switch (i) {
            case 0:
                StudyListFragment studyListFragment = obj;
                NullChecks.checkNotNullParameter("this$0", studyListFragment);
                // The chooser is created with this fragment and shown on the parent fragment
                // manager under the tag vocabulary_chooser_dialog_fragment.
                new VocabSelectFragment(studyListFragment).show(studyListFragment.getParentFragmentManager(), "vocabulary_chooser_dialog_fragment");
                return;
            case 1:
                StudyListFragment studyListFragment2 = obj;
                NullChecks.checkNotNullParameter("this$0", studyListFragment2);
                NavHostFragment.findNavController(studyListFragment2).navigateUp();
                return;
            case 2:
                final StudyListFragment studyListFragment3 = obj;
                NullChecks.checkNotNullParameter("this$0", studyListFragment3);
                // hasSubscription gates the whole practice path. When it returns false, control
                // goes to the product list at the end of this case.
                if (studyListFragment3.hasSubscription()) {
                    final StudyListVocabWrapperDao wrapperDao = studyListFragment3.studyListVocabWrapperDao;
                    if (wrapperDao != null) {
                        int i3 = studyListFragment3.getStudyList().studyListId;
                        // Counts this list's wrapper rows with isOn = 1, with the single
                        // placeholder bound to the list id. assertNotSuspendingTransaction rejects
                        // running this blocking query inside a suspending Room transaction.
                        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT COUNT(*) FROM studyListVocabWrapper\n            WHERE studyListId=?\n            AND isOn = 1\n            ", 1);
                        acquire.bindLong(1, i3);
                        AppDatabase database = (AppDatabase) wrapperDao.database;
                        database.assertNotSuspendingTransaction();
                        Cursor query = database.query(acquire, null);
                        int i4;
                        try {
                            // An empty cursor counts as 0. The finally block closes the cursor and
                            // releases the query even if reading throws.
                            i4 = query.moveToFirst() ? query.getInt(0) : 0;
                        } finally {
                            query.close();
                            acquire.release();
                        }
                        List<String> list = studyListFragment3.getStudyList().tensesToTest;
                        // Practice needs at least one switched-on verb and at least one tense to
                        // test. If either count is zero, control drops to the dialog after this
                        // block.
                        if (i4 != 0 && list.size() != 0) {
                            // Users who are neither subscribed nor in a trial get an extra check.
                            // It counts conjugate rows whose vocabulary is free, switched on in
                            // this list, and in one of the tenses to test.
                            if (!studyListFragment3.subscribed && !studyListFragment3.trialActive) {
                                final ConjugateDao conjugateDao = studyListFragment3.conjugateDao;
                                if (conjugateDao != null) {
                                    int i5 = studyListFragment3.getStudyList().studyListId;
                                    List<String> list2 = studyListFragment3.getStudyList().tensesToTest;
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("\n");
                                    sb.append("           SELECT Count(*) FROM conjugate\n");
                                    sb.append("           INNER JOIN (\n");
                                    sb.append("                SELECT vob.id as vid FROM studyListVocabWrapper\n");
                                    sb.append("                INNER JOIN (\n");
                                    sb.append("                    SELECT * FROM vocabulary\n");
                                    sb.append("                    WHERE free = 1\n");
                                    sb.append("                ) as vob\n");
                                    sb.append("                on vocabularyId = vob.id\n");
                                    sb.append("                WHERE studyListId = ?\n");
                                    sb.append("                AND isOn = 1\n");
                                    sb.append("           ) as v1 on conjugate.vocabularyID = v1.vid\n");
                                    // The IN list gets one placeholder per tense, so the query
                                    // takes size + 1 arguments: the list id at index 1, then the
                                    // tenses from index 2. For example, tenses [a, b] end the SQL
                                    // with "tense in (?,?)" and bind three arguments.
                                    sb.append("           WHERE tense in (");
                                    int size = list2.size();
                                    StringUtil.appendPlaceholders(sb, size);
                                    sb.append(")");
                                    sb.append("\n");
                                    sb.append("           ");
                                    RoomSQLiteQuery acquire2 = RoomSQLiteQuery.acquire(sb.toString(), size + 1);
                                    acquire2.bindLong(1, i5);
                                    int i6 = 2;
                                    for (String str : list2) {
                                        // A null tense is bound as SQL NULL, which matches no row
                                        // in an IN comparison.
                                        if (str == null) {
                                            acquire2.bindNull(i6);
                                        } else {
                                            acquire2.bindString(i6, str);
                                        }
                                        i6++;
                                    }
                                    AppDatabase store = (AppDatabase) conjugateDao.store;
                                    store.assertNotSuspendingTransaction();
                                    Cursor query2 = store.query(acquire2, null);
                                    int freeCount;
                                    try {
                                        freeCount = query2.moveToFirst() ? query2.getInt(0) : 0;
                                    } finally {
                                        query2.close();
                                        acquire2.release();
                                    }
                                    // Zero free conjugations means this user has nothing to
                                    // practise in the list. A dialog is shown and navigation is
                                    // skipped, while any positive count falls through to
                                    // navigation.
                                    if (freeCount == 0) {
                                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(studyListFragment3.requireContext());
                                        dialogBuilder.setTitle(2131951906);
                                        dialogBuilder.setPositiveButton(2131951695, null);
                                        dialogBuilder.setMessage(2131951905);
                                        dialogBuilder.show();
                                        return;
                                    }
                                } else {
                                    // The call always throws, so control never reaches the next
                                    // line. conjugateDao must be assigned before a non-subscribed,
                                    // non-trial user reaches this check.
                                    Intrinsics.throwUninitializedPropertyAccessException("conjugateDao");
                                    throw null;
                                }
                            }
                            // Subscribed or trial users reach this point straight after the first
                            // count. The list id goes to the destination under the key
                            // StudyListID.
                            Bundle bundle = new Bundle();
                            bundle.putInt("StudyListID", studyListFragment3.getStudyList().studyListId);
                            NavHostFragment.findNavController(studyListFragment3).navigate(R.id.action_study_list_fragment_to_tense_type_fragment, bundle);
                            return;
                        }
                        // Reached when the list has no switched-on verbs or no tenses to test. The
                        // positive button only closes the dialog.
                        MaterialAlertDialogBuilder dialogBuilder2 = new MaterialAlertDialogBuilder(studyListFragment3.requireContext());
                        dialogBuilder2.setTitle(2131951916);
                        dialogBuilder2.setPositiveButton(2131951695, null);
                        dialogBuilder2.setMessage(2131951915);
                        dialogBuilder2.show();
                        return;
                    } else {
                        // Thrown when studyListVocabWrapperDao is still unassigned, even before
                        // any count is run.
                        Intrinsics.throwUninitializedPropertyAccessException("studyListVocabWrapperDao");
                        throw null;
                    }
                } else {
                    // Without a subscription, the fragment's productListFragment is shown under
                    // the tag iap_products_selection, and no query or navigation happens.
                    ProductListFragment productListFragment = studyListFragment3.productListFragment;
                    FragmentManager G = studyListFragment3.getParentFragmentManager();
                    productListFragment.show(G, "iap_products_selection");
                    return;
                }
            default:
                StudyListFragment studyListFragment4 = obj;
                NullChecks.checkNotNullParameter("this$0", studyListFragment4);
                // Same as the drawer branch elsewhere: rootView must be assigned, or the Kotlin
                // runtime throws naming it.
                DrawerLayout drawerLayout = studyListFragment4.rootView;
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
        }
    }
}
