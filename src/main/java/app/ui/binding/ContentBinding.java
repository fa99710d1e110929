package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;

/**
 * Base class without view fields. The subclass passes mapBindings through unchanged.
 */
public abstract class ContentBinding extends androidx.databinding.e_2 {

    public ContentBinding(final Object obj, final View root, int mapBindings) {
        super(obj, root, mapBindings);
    }
}
