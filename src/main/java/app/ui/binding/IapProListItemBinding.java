/*
 * Binding for the pro purchase list item. A material button and a plain button go to
 * ButtonPairBinding, and five ids are mapped to slots. The rebind cycle is only dirtyFlags:
 * invalidateAll sets it to 1, hasPendingBindings tests it and executeBindings resets it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import com.google.android.material.button.MaterialButton;

/**
 * No expressions are bound here. dirtyFlags only ever holds 0 or 1, and it is read and written
 * under this object's lock.
 */
public final class IapProListItemBinding extends ButtonPairBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 1 to 5 hold the divider, cancel button, confirm button, spacer and container.
      viewIds.put(R.id.buttonDivider, 1);
      viewIds.put(R.id.cancelButton, 2);
      viewIds.put(R.id.confirmButton, 3);
      viewIds.put(R.id.buttonSpacer, 4);
      viewIds.put(R.id.container, 5);
   }

   /**
    * Two views are passed on, though five ids are mapped; the other three are not kept as fields
    * here.
    */
   public IapProListItemBinding(Object bindingComponent, View root, MaterialButton materialButton, Button button) {
      super(bindingComponent, root, materialButton, button);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Called after the lock is released, so scheduling the rebind never holds it.
      requestRebind();
   }
}
