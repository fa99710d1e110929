/*
 * Abstract data-binding holder that exposes one MaterialButton from an inflated layout; a subclass
 * supplies the root view and the button and adds any binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonHolderBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final MaterialButton actionButton;

   public ButtonHolderBinding(Object bindingComponent, View root, MaterialButton actionButton) {
      super(bindingComponent, root, 0);
      this.actionButton = actionButton;
   }
}
