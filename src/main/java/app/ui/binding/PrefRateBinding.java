/*
 * Binds a layout with a single textView id through SimpleViewBinding, with no expressions to
 * evaluate. dirtyFlags is the only state: invalidateAll sets it to 1 and asks for a rebind,
 * executeBindings resets it to 0, and hasPendingBindings reports any nonzero value, with each
 * access holding the instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

public final class PrefRateBinding extends SimpleViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // textView gets slot 1 but has no field in this class or in SimpleViewBinding.
      viewIds.put(R.id.textView, 1);
   }

   public PrefRateBinding(Object bindingComponent, View root, int localFieldCount) {
      // dirtyFlags stays 0 after construction, so hasPendingBindings is false until invalidateAll
      // runs.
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
         // 1 is the only value written here besides the 0 from executeBindings.
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
