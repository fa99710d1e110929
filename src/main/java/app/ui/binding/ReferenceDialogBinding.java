/*
 * Binds a dialog layout with save and close buttons, a view flipper, current and total index texts
 * and six image ids. The constructor receives no views and passes only localFieldCount to
 * SimpleViewBinding. Binding state is a single dirtyFlags value, which invalidateAll sets to 1
 * before requesting a rebind, executeBindings clears, and hasPendingBindings tests, always under
 * the instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ReferenceDialogBinding extends SimpleViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // There are 11 entries in slots 1 to 11. image1 to image6 take slots 5 to 10, so this table
      // fixes the images at six.
      viewIds.put(R.id.saveButton, 1);
      viewIds.put(R.id.viewFlipper, 2);
      viewIds.put(R.id.currentIndexText, 3);
      viewIds.put(R.id.closeButton, 4);
      viewIds.put(R.id.image1, 5);
      viewIds.put(R.id.image2, 6);
      viewIds.put(R.id.image3, 7);
      viewIds.put(R.id.image4, 8);
      viewIds.put(R.id.image5, 9);
      viewIds.put(R.id.image6, 10);
      viewIds.put(R.id.totalIndexText, 11);
   }

   public ReferenceDialogBinding(Object bindingComponent, View root, int localFieldCount) {
      // No views are mapped here, and dirtyFlags starts at 0.
      super(bindingComponent, root, localFieldCount);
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
      // Runs after the flag write, so the flag is already set when the rebind is requested.
      requestRebind();
   }
}
