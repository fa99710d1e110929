/*
 * Reacts to observed Boolean values for a fragment, chosen by type: 0 tracks the iapUnlocked flag
 * and 1 the iapEnabled flag of a vocabulary search fragment, and any other type only null-checks
 * the value for a reminders settings fragment. For types 0 and 1, a changed value is stored, the
 * products dialog is dismissed if it is showing, and the list adapter is reset.
 */
package app.studylist;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.billing.ProductListFragment;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;
import com.zenvalia.conjuu.ui.search.VocabularySearchFragment;

public final class FilterObserver implements Observer
{
    public final int type;
    public final Fragment owner;

    public FilterObserver(int type, Fragment owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Boolean unlocked = (Boolean) obj;

                VocabularySearchFragment vsf = (VocabularySearchFragment) this.owner;
                NullChecks.checkNotNullParameter("this$0", vsf);

                Boolean currentUnlocked = vsf.iapUnlocked;
                // areEqual treats null as an ordinary value, so a first emission while the field
                // is still null counts as a change, and an identical repeat does nothing.
                boolean unlockedUnchanged = Intrinsics.areEqual(currentUnlocked, unlocked);

                if (!unlockedUnchanged) {
                    // A null emission passes the equality check only when it differs from the
                    // stored value, and then fails here before the field is written.
                    NullChecks.checkNotNullExpressionValue("it", unlocked);
                    vsf.iapUnlocked = unlocked;

                    ProductListFragment plf = vsf.productsDialog;
                    Dialog dialog = plf.getDialog();

                    // getDialog is null until the dialog fragment has created its dialog, so
                    // dismiss runs only for a dialog that exists and is showing.
                    if (dialog != null && dialog.isShowing()) {
                        plf.dismiss();
                    }

                    // The flag is stored before the adapter reset, so the reset runs with the new
                    // value already in place.
                    vsf.resetListAdapter();
                }

                return;


            case 1:
                Boolean iapEnabled = (Boolean) obj;

                VocabularySearchFragment searchFragment = (VocabularySearchFragment) this.owner;
                NullChecks.checkNotNullParameter("this$0", searchFragment);

                Boolean currentEnabled = searchFragment.iapEnabled;
                boolean enabledUnchanged = Intrinsics.areEqual(currentEnabled, iapEnabled);

                if (!enabledUnchanged) {
                    NullChecks.checkNotNullExpressionValue("it", iapEnabled);
                    searchFragment.iapEnabled = iapEnabled;

                    ProductListFragment productsDialog = searchFragment.productsDialog;
                    Dialog shownDialog = productsDialog.getDialog();

                    if (shownDialog != null && shownDialog.isShowing()) {
                        productsDialog.dismiss();
                    }

                    searchFragment.resetListAdapter();
                }

                return;


            default:
                Boolean enabled = (Boolean) obj;

                SettingsRemindersFragment srf = (SettingsRemindersFragment) this.owner;
                NullChecks.checkNotNullParameter("this$0", srf);

                NullChecks.checkNotNullExpressionValue("it", enabled);

                return;
        }
    }
}
