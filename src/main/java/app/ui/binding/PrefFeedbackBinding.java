/*
 * Binds a layout with one textView id and no bound expressions, built through SimpleViewBinding
 * with a caller-supplied localFieldCount. invalidateAll sets dirtyFlags to 1 and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports it, all under the
 * instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class PrefFeedbackBinding extends SimpleViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.textView, 1);
   }

   /**
    * This constructor maps no views and does not call invalidateAll. dirtyFlags therefore starts
    * at 0, and no pass is pending.
    */
   public PrefFeedbackBinding(Object bindingComponent, View root, int localFieldCount) {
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
      // Runs after the lock is released, so the rebind request never holds this instance's lock.
      requestRebind();
   }
}
