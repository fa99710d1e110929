/*
 * Binds a cell whose ConstraintLayout and caption TextView are passed in and given to
 * LayoutLabelBinding. Nothing is evaluated during a pass: invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ReferenceCellBinding extends LayoutLabelBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Only labelText is listed, at slot 1. Neither base field, contentLayout nor captionText,
      // appears in this table.
      viewIds.put(R.id.labelText, 1);
   }

   public ReferenceCellBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, TextView captionText) {
      super(bindingComponent, root, contentLayout, captionText);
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
         // A read under the lock sees the latest write from invalidateAll.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Repeated calls before a pass write the same value, so they still leave a single pending
         // mark.
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
