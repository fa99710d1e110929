/*
 * Dialog fragment that inflates a ButtonHolderBinding layout and wires its action button to a
 * SharedClickListener built with kind 10 and this fragment, leaving what a tap does to that
 * listener. onCreateView stores the binding in a public field and returns its root, and
 * onViewCreated reads that field back, so the two rely on the framework calling them in that
 * order.
 */
package app.conjugation.guide;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ButtonHolderBinding;
import app.ui.clicks.SharedClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * Fragment built on a ButtonHolderBinding. The binding stays null until onCreateView has run, so
 * anything that reads it must run after onCreateView.
 */
public final class AccentHintFragment extends DialogFragment {

    public ButtonHolderBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // The false argument leaves attaching to the fragment framework, which adds the returned
        // root itself.
        binding = (ButtonHolderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492914, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        ButtonHolderBinding bondingInstance = binding;
        // onViewCreated depends on onCreateView having set binding. If it is still null, the failure
        // happens here, before the click listener is attached.
        Intrinsics.checkNotNull(bondingInstance);
        bondingInstance.actionButton.setOnClickListener(new SharedClickListener(10, this));
    }
}
