/*
 * Abstract binding for home_list_add_item with no view fields. Unlike its sibling bindings, it
 * forwards the caller's localFieldCount to the base class instead of fixing it at 0.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;

public abstract class PlaceholderBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlaceholderBinding(final Object bindingComponent, final View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * root may be null when attachToRoot is false.
     */
    public static PlaceholderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_list_add_item, root, attachToRoot, null);
    }
}
