/*
 * Abstract binding for a screen layout with fourteen views, among them a CoordinatorLayout, two
 * RecyclerViews, three ImageViews and several buttons. Subclasses supply the views through the
 * constructor, which stores each one in its final field and reports no observed fields to the base
 * class. The static inflate builds an instance from R.layout.home_fragment.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class MainContentBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * The fields are declared in a different order from the constructor parameters; only the
     * parameter order matters to callers.
     */
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView listView;
    public final RecyclerView gridView;
    public final LinearLayout footerLayout;
    public final ImageView closeImage;
    public final View divider;
    public final ImageButton menuButton;
    public final MaterialButton primaryButton;
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ConstraintLayout rootLayout;
    public final TextView dateText;
    public final Button submitButton;
    public final ImageView thumbnailImage;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments are matched by position and several neighbours share a type, such as the three
     * ImageViews and the two RecyclerViews, so swapped arguments still compile but bind the wrong
     * views; MainScreenBinding forwards them in this same order.
     */
    public MainContentBinding(final Object bindingComponent, final View root, final ImageView avatarImage, final TextView nameText, final ConstraintLayout rootLayout, final TextView dateText, final Button submitButton, final ImageView thumbnailImage, final CoordinatorLayout coordinatorLayout, final RecyclerView listView, final RecyclerView gridView, final LinearLayout footerLayout, final ImageView closeImage, final View divider, final ImageButton menuButton, final MaterialButton primaryButton) {
        super(bindingComponent, root, 0);
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.dateText = dateText;
        this.submitButton = submitButton;
        this.thumbnailImage = thumbnailImage;
        this.coordinatorLayout = coordinatorLayout;
        this.listView = listView;
        this.gridView = gridView;
        this.footerLayout = footerLayout;
        this.closeImage = closeImage;
        this.divider = divider;
        this.menuButton = menuButton;
        this.primaryButton = primaryButton;
    }

    /**
     * Returns the binding created for home_fragment, passing null as the binding component.
     */
    public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, null);
    }
}
