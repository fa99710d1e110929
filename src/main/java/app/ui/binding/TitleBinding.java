/*
 * Abstract binding for a header layout with a single TextView. The constructor stores the view and
 * reports no observed fields, and inflate creates the binding from R.layout.home_list_header.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The only bound view, fixed once the constructor has run.
     */
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public TitleBinding(final Object bindingComponent, final View root, final TextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public static TitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_list_header, root, attachToRoot, null);
    }
}
