/*
 * Shows the user's study lists in a dialog and reports the one tapped. onCreate builds the adapter
 * and registers this fragment as its listener. onCreateView inflates the binding, and
 * onViewCreated wires the toolbar and RecyclerView and loads the rows. A row tap reaches
 * onStudyListSelected, which posts the list id as a fragment result under the request key and
 * dismisses the dialog. The back arrow dismisses it with no result.
 */
package app.ui.clicks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.conjugate.StudyList;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.StudyListBinding;

import androidx.fragment.app.DialogFragment;

/**
 * Study-list picker. The chosen list's id goes to the parent fragment manager as a fragment
 * result, and then this fragment dismisses itself.
 */
public final class StudyListChooserDialog extends DialogFragment implements StudyListListener {
    /**
     * Set in onCreateView; every later read null-checks it and throws if the view was never
     * inflated.
     */
    public StudyListBinding binding;
    public VocabListAdapter listAdapter;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The adapter is built here, before any view exists, so onViewCreated can attach it.
        // Setting the delegate routes the adapter's row clicks back to this fragment.
        VocabListAdapter adapter = new VocabListAdapter(this.requireContext(), true);
        adapter.listener = this;
        this.listAdapter = adapter;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // The view is inflated with attachToParent false. The null checks below throw rather than
        // carry on without a binding.
        this.binding = StudyListBinding.inflate(inflater, container, false, null);
        StudyListBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        return b.getRoot();
    }

    /**
     * Nothing to do here; only a selection produces a result.
     */
    @Override
    public final void onStudyListsUpdated() {
    }

    @Override
    public final void onStudyListSelected(StudyList studyList) {
        NullChecks.checkNotNullParameter("studyList", studyList);
        Bundle bundle = new Bundle();
        // A listener registered on the parent manager for this request key reads the list id under
        // the value key.
        bundle.putInt("studylistChooserDialogResultValue", studyList.studyListId);
        FragmentManager manager = this.getParentFragmentManager();
        manager.setFragmentResult("studylistChooserDialogResult", bundle);
        // The result is posted before dismiss, so it is already set when the dialog closes.
        this.dismiss();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkNotNullParameter("view", view);
        StudyListBinding b = this.binding;
        Intrinsics.checkNotNull(b);
        // Kind 0 makes the back arrow call navigateBack on this fragment.
        b.toolbar.setNavigationOnClickListener(new SharedClickListener(0, this));
        StudyListBinding b2 = this.binding;
        Intrinsics.checkNotNull(b2);
        RecyclerView r = b2.recyclerView;
        r.setNestedScrollingEnabled(true);
        // LinearLayoutManager's default vertical orientation lays out one list per row.
        r.setLayoutManager(new LinearLayoutManager(this.getContext()));
        VocabListAdapter adapter = this.listAdapter;
        // onCreate always runs before onViewCreated, so listAdapter is normally set by now; the
        // throw covers a null anyway.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        r.setAdapter(adapter);
        VocabListAdapter adapter2 = this.listAdapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
            throw null;
        }
        // Items load on every view creation, so a recreated view gets a fresh list.
        adapter2.loadItems();
    }

    /**
     * The toolbar's back arrow (SharedClickListener kind 0) closes the chooser without a result.
     */
    public final void navigateBack() {
        this.dismiss();
    }


}
