/*
 * Dialog fragment that holds the HomeFragment given at construction and a ProgressActionBinding,
 * and routes both of its buttons to VocabularyUpdateClickListener. onCreateView fills the public
 * binding field, and onViewCreated then gives each button a listener whose kind picks its
 * behaviour.
 */
package app.conjugation.guide;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ProgressActionBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvalia.conjuu.ui.home.HomeFragment;

/**
 * Fragment whose action and retry buttons work on the given HomeFragment. binding is null until
 * onCreateView has run.
 */
public final class VocabularyUpdateDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * Final and non-null from the constructor on; both listener kinds read it directly.
     */
    public final HomeFragment homeFragment;
    /**
     * Written only in onCreateView and read by the listeners, which assert it is non-null on each
     * use.
     */
    public ProgressActionBinding binding;

    public VocabularyUpdateDialogFragment(HomeFragment homeFragment) {
        // A null homeFragment is rejected here, because both button handlers read it without any
        // further check.
        NullChecks.checkNotNullParameter("delegate", homeFragment);
        this.homeFragment = homeFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // false leaves attaching to the fragment framework, which adds the returned root itself.
        ProgressActionBinding binding = (ProgressActionBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492924, container, false, null);
        this.binding = binding;
        Intrinsics.checkNotNull(binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        ProgressActionBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Kind 0 starts the loader and switches to the progress view. Kind 1 logs and dismisses.
        binding.actionButton.setOnClickListener(new VocabularyUpdateClickListener(this, 0));
        ProgressActionBinding binding2 = this.binding;
        Intrinsics.checkNotNull(binding2);
        // Each button gets its own listener instance, and the kind argument alone decides its
        // behaviour.
        binding2.retryButton.setOnClickListener(new VocabularyUpdateClickListener(this, 1));
    }
}
