package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Base class without view fields. The subclass passes localFieldCount through unchanged.
 */
public abstract class ContentBinding extends ViewDataBinding {

    public ContentBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
