/*
 * Abstract pass-through base that forwards the binding component, root view and local field count
 * to ViewDataBinding unchanged.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleViewBinding extends ViewDataBinding {
   public SimpleViewBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);
   }
}
