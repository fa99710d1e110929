/*
 * Observes a Boolean value and stores it in one of three flags on a StudyListFragment, chosen by
 * mode: 0 sets subscribed, 1 sets purchased, and any other value sets trialActive. Modes 0 and the
 * default act only when the value differs from the stored flag. They then close the product list
 * dialog if it is showing, redraw the list, and call refreshUi. Mode 1 stores the value on every
 * emission and redraws only the list rows.
 */
package app.conjugation;

import androidx.recyclerview.widget.RecyclerView;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import app.billing.ProductListFragment;

import com.zenvalia.conjuu.ui.studylist.StudyListFragment;

public final class StudyListObserver implements Observer {
    /**
     * Picks which flag the observed value updates.
     */
    public final int mode;

    public final StudyListFragment fragment;

    public StudyListObserver(StudyListFragment studyListFragment, int mode) {
        this.mode = mode;
        this.fragment = studyListFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast requires a Boolean emission. The expression check below runs before the value
        // is stored.
        Boolean bool = (Boolean) obj;
        int i = this.mode;
        StudyListFragment obj2 = this.fragment;
        switch (i) {
            case 0:
                StudyListFragment studyListFragment = obj2;
                NullChecks.checkNotNullParameter("this$0", studyListFragment);
                // areEqual accepts nulls on both sides, so an unchanged value skips all work. For
                // example, subscribed true followed by another true returns at once, while true
                // followed by false runs the block.
                if (!Intrinsics.areEqual(studyListFragment.subscribed, bool)) {
                    NullChecks.checkNotNullExpressionValue("it", bool);
                    studyListFragment.subscribed = bool;
                    ProductListFragment productListFragment = studyListFragment.productListFragment;
                    // getDialog can return null, so both the null check and isShowing are needed
                    // before dismiss.
                    Dialog dialog = productListFragment.getDialog();
                    if (dialog != null && dialog.isShowing()) {
                        productListFragment.dismiss();
                    }
                    RecyclerView.Adapter recyclerAdapter = studyListFragment.listAdapter;
                    if (recyclerAdapter != null) {
                        // Every row is redrawn first, and refreshUi then updates the rest of the
                        // screen.
                        recyclerAdapter.notifyDataSetChanged();
                        studyListFragment.refreshUi();
                        return;
                    }
                    // Reached only when listAdapter is unassigned; the call always throws.
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                return;
            case 1:
                StudyListFragment studyListFragment2 = obj2;
                NullChecks.checkNotNullParameter("this$0", studyListFragment2);
                // Unlike the other modes, this one has no equality check, no dialog dismissal and
                // no refreshUi call. purchased is stored and the rows redrawn on every emission.
                NullChecks.checkNotNullExpressionValue("it", bool);
                studyListFragment2.purchased = bool;
                RecyclerView.Adapter recyclerAdapter2 = studyListFragment2.listAdapter;
                if (recyclerAdapter2 != null) {
                    recyclerAdapter2.notifyDataSetChanged();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
            default:
                StudyListFragment studyListFragment3 = obj2;
                NullChecks.checkNotNullParameter("this$0", studyListFragment3);
                // Same steps as mode 0, applied to trialActive.
                if (!Intrinsics.areEqual(studyListFragment3.trialActive, bool)) {
                    NullChecks.checkNotNullExpressionValue("it", bool);
                    studyListFragment3.trialActive = bool;
                    ProductListFragment productListFragment2 = studyListFragment3.productListFragment;
                    Dialog dialog2 = productListFragment2.getDialog();
                    if (dialog2 != null && dialog2.isShowing()) {
                        productListFragment2.dismiss();
                    }
                    RecyclerView.Adapter recyclerAdapter3 = studyListFragment3.listAdapter;
                    if (recyclerAdapter3 != null) {
                        recyclerAdapter3.notifyDataSetChanged();
                        studyListFragment3.refreshUi();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                    throw null;
                }
                return;
        }
    }
}
