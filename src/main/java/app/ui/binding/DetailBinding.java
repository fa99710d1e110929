/*
 * Abstract binding that holds seven views of one layout: four TextViews, two ImageViews and a
 * plain separator View. The constructor stores each argument in its matching field and passes 0
 * observed fields to the base class. The static inflate creates an instance from
 * R.layout.home_progress_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class DetailBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than at its declaration, so it is not a compile-time
     * constant and reads of it are not inlined into other classes.
     */
    public static final int DEFAULT_VALUE;
    public final TextView headerText;
    public final TextView bodyText;
    public final TextView captionText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView footerText;
    public final View separator;

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailBinding(final Object bindingComponent, final View root, final TextView headerText, final TextView bodyText, final TextView captionText, final ImageView leftIcon, final ImageView rightIcon, final TextView footerText, final View separator) {
        super(bindingComponent, root, 0);
        this.headerText = headerText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerText = footerText;
        this.separator = separator;
    }

    public static DetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_progress_item, root, attachToRoot, null);
    }
}
