package app.conjugation.guide;

import app.runtime.Intrinsics;
import app.ui.binding.ButtonHolderBinding;
import app.ui.clicks.ActionClickListener2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Fragment built on a ButtonHolderBinding. The binding stays null until S has run, so anything
 * that reads it must run after S.
 */
public final class IntroFragment extends androidx.fragment.app.o {

    public ButtonHolderBinding binding;

    @Override
    public void R(Bundle savedInstanceState) {
        super.R(savedInstanceState);
    }

    @Override
    public View S(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        binding = (ButtonHolderBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, 2131492914, container, false, null);
        return binding.getRoot();
    }

    @Override
    public void d0(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter("view", view);
        ButtonHolderBinding bondingInstance = binding;
        // d0 depends on S having set binding. If it is still null, the failure happens here,
        // before the click listener is attached.
        Intrinsics.checkNotNull(bondingInstance);
        bondingInstance.actionButton.setOnClickListener(new ActionClickListener2(10, this));
    }
}
