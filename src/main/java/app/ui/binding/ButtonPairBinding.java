/*
 * Abstract data-binding holder for a layout with a confirm MaterialButton and a cancel Button. The
 * constructor stores both views and reports no observed fields to the base class, and the static
 * inflate builds an instance from a layout resource.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonPairBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final MaterialButton confirmButton;
    public final Button cancelButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ButtonPairBinding(final Object bindingComponent, final View root, final MaterialButton confirmButton, final Button cancelButton) {
        super(bindingComponent, root, 0);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

    /**
     * Returns the binding that the data binding library creates for R.layout.iap_pro_list_item,
     * with a null binding component; when attachToRoot is true the inflated view is also added to
     * root.
     */
    public static ButtonPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.iap_pro_list_item, root, attachToRoot, null);
    }
}
