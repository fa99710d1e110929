/*
 * Binds a list-screen layout whose toolbar, add button and item list are passed into the
 * constructor and handed up to ListScreenBinding. No expressions are bound, so the only state is
 * dirtyFlags, guarded by the instance lock: invalidateAll sets it to 1 and requests a rebind,
 * hasPendingBindings reports whether it is nonzero, and executeBindings clears it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class PrefActivityBinding extends ListScreenBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0, so no pass is pending until invalidateAll runs.
    */
   public long dirtyFlags;

   static {
      // adFrame has slot 2 but no field in ListScreenBinding. The other three ids match the base
      // fields.
      viewIds.put(R.id.toolbar, 1);
      viewIds.put(R.id.addButton, 4);
      viewIds.put(R.id.itemList, 3);
      viewIds.put(R.id.adFrame, 2);
   }

   public PrefActivityBinding(Object bindingComponent, View root, FloatingActionButton addButton, RecyclerView itemList, Toolbar toolbar) {
      super(bindingComponent, root, addButton, itemList, toolbar);
   }

   @Override
   public final void executeBindings() {
      // Synchronized so clearing cannot race with invalidateAll setting the flag on another
      // thread.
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
