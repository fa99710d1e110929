/*
 * Binding for a single-purchase list item. The title, message and confirm button go to
 * DialogTextButtonBinding, and four ids are mapped to slots. The binding holds no data, so its
 * only state is the dirty flag that invalidateAll raises and executeBindings clears.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class IapSinglePurchaseListItemBinding extends DialogTextButtonBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots start at 1. Each entry maps a layout id to its slot in the mapped views array.
      viewIds.put(R.id.messageText, 1);
      viewIds.put(R.id.titleText, 2);
      viewIds.put(R.id.confirmButton, 3);
      viewIds.put(R.id.actionContainer, 4);
   }

   /**
    * Parameters come title first, then message, while the table puts the message in slot 1 and the
    * title in slot 2. Callers must match views by role, not by slot number.
    */
   public IapSinglePurchaseListItemBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, MaterialButton confirmButton) {
      super(bindingComponent, root, titleText, messageText, confirmButton);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing to 0 is the whole pass. Nothing is bound, so hasPendingBindings turns false.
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
      // The lock keeps this write from interleaving with executeBindings clearing the flag.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
