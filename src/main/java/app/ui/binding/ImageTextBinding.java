/*
 * Abstract binding for a layout with one ImageView and three TextViews, which the constructor
 * stores while registering no observed fields with the base class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconImage;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageTextBinding(final Object bindingComponent, final View root, final ImageView iconImage, final TextView firstText, final TextView secondText, final TextView thirdText) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Inflates R.layout.home_list_item through the data binding library; when attachToRoot is
     * false, root only supplies layout parameters and the caller must add the returned root view
     * itself.
     */
    public static ImageTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_list_item, root, attachToRoot, null);
    }
}
