/*
 * Binds a large home header whose title and two button ids are listed only in viewIds. The
 * constructor takes no views and hands localFieldCount to SimpleViewBinding. dirtyFlags, guarded
 * by the instance lock, is set to 1 by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvalia.conjuu.R;

public final class TableCellHomeTopBigHeaderBinding extends SimpleViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.bigHeaderTitle, 1);
      viewIds.put(R.id.bigHeaderFirstButton, 2);
      viewIds.put(R.id.bigHeaderSecondButton, 3);
   }

   public TableCellHomeTopBigHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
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
