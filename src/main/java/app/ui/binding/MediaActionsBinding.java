/*
 * Abstract data-binding holder for a media control row made of a root ConstraintLayout, two
 * MaterialButtons and an ImageView, plus a factory that inflates R.layout.bottom_controls_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class MediaActionsBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final ImageView iconView;
   public final MaterialButton primaryButton;
   public final ConstraintLayout rootLayout;
   public final MaterialButton secondaryButton;

   /**
    * Both buttons have the MaterialButton type, so swapping primaryButton and secondaryButton at a
    * call site still compiles but wires the wrong views; the order is layout, primary, icon,
    * secondary.
    */
   public MediaActionsBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MaterialButton primaryButton, ImageView iconView, MaterialButton secondaryButton) {
      super(bindingComponent, root, 0);
      this.rootLayout = rootLayout;
      this.primaryButton = primaryButton;
      this.iconView = iconView;
      this.secondaryButton = secondaryButton;
   }

   public static MediaActionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.bottom_controls_item, root, attachToRoot, null);
   }
}
