package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class ReferenceDialogBinding extends SimpleViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // There are 11 entries in slots 1 to 11. image1 to image6 take slots 5 to 10, so this table
      // fixes the images at six.
      sViewsWithIds.put(R.id.saveButton, 1);
      sViewsWithIds.put(R.id.viewFlipper, 2);
      sViewsWithIds.put(R.id.currentIndexText, 3);
      sViewsWithIds.put(R.id.closeButton, 4);
      sViewsWithIds.put(R.id.image1, 5);
      sViewsWithIds.put(R.id.image2, 6);
      sViewsWithIds.put(R.id.image3, 7);
      sViewsWithIds.put(R.id.image4, 8);
      sViewsWithIds.put(R.id.image5, 9);
      sViewsWithIds.put(R.id.image6, 10);
      sViewsWithIds.put(R.id.totalIndexText, 11);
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
      requestRebind();
   }
}
