/*
 * Handles clicks for a PracticeAllFragment, with the action fixed at construction by mode. Mode 0
 * navigates up. Mode 1 reads the saved tense and verb-type selections from shared preferences and
 * either shows a "nothing selected" dialog or navigates to the tense-type screen. Any other mode
 * opens the fragment's drawer from the end edge. The listener keeps no state beyond its mode and
 * fragment, so each instance always performs the same action.
 */
package app.conjugation;

import kotlin.collections.EmptySet;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.studylist.PracticeAllFragment;

import java.util.Set;


import androidx.navigation.fragment.NavHostFragment;
import app.prefkeys.PreferenceKeys;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;


public final class PracticeAllClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for up, 1 for the practice check, and every other value for
     * the drawer.
     */
    public final int mode;

    public final PracticeAllFragment fragment;

    public PracticeAllClickListener(PracticeAllFragment practiceAllFragment, int mode) {
        this.mode = mode;
        this.fragment = practiceAllFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                NullChecks.checkNotNullParameter("this$0", fragment);
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            case 1:
                NullChecks.checkNotNullParameter("this$0", fragment);
                Context context = fragment.requireContext();
                // The preferences file name comes from PreferenceKeys.preferencesName for this context. The keys read below
                // must match the keys used wherever the selection is saved.
                final SharedPreferences sharedPreferences = context.getSharedPreferences(PreferenceKeys.preferencesName(context), Context.MODE_PRIVATE);
                // A null result from getStringSet is also mapped to the empty set, so the
                // emptiness check below never sees null.
                Set emptySet = EmptySet.INSTANCE;
                Set<String> selectedTenses = sharedPreferences.getStringSet("selectedTenses", emptySet);
                Set tenses = selectedTenses == null ? emptySet : selectedTenses;
                Set<String> selectedVerbTypes = sharedPreferences.getStringSet("selectedVerbTypes", emptySet);
                Set verbTypes = selectedVerbTypes == null ? emptySet : selectedVerbTypes;
                // Both selections must be non-empty to practise. For example, two tenses with no
                // verb types still shows the dialog and stays on this screen.
                if (tenses.isEmpty() || verbTypes.isEmpty()) {
                    final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext());
                    dialogBuilder.setTitle(R.string.study_nothing_selected_title);
                    // The positive button has no listener, so pressing it only closes the dialog.
                    dialogBuilder.setPositiveButton(R.string.study_dialog_ok, null);
                    dialogBuilder.setMessage(R.string.study_nothing_selected_message);
                    dialogBuilder.show();
                    return;
                }
                // The bundle is empty, so this path passes no arguments to the destination, unlike
                // the study-list listener, which passes StudyListID.
                Bundle bundle = new Bundle();
                NavHostFragment.findNavController(fragment).navigate(R.id.action_practice_all_fragment_to_tenseTypeFragment, bundle);
                return;
            default:
                NullChecks.checkNotNullParameter("this$0", fragment);
                // If rootView is still null, the Kotlin runtime throws
                // UninitializedPropertyAccessException naming rootView, so it must be assigned
                // before this branch can run.
                DrawerLayout drawerLayout = fragment.rootView;
                if (drawerLayout != null) {
                    // GravityCompat.END opens the drawer docked at the end edge, which is the
                    // right side in left-to-right layouts.
                    drawerLayout.openDrawer(GravityCompat.END);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rootView");
                    throw null;
                }
        }
    }
}
