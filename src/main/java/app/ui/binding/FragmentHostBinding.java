/*
 * Concrete binding for a ConstraintLayout root that holds a fragment container. It maps the views
 * once in the constructor, and because it binds no data, its dirty flag only records whether a
 * rebind is pending.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentHostBinding extends SimpleViewBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.nav_host_fragment, 1);
   }

   public FragmentHostBinding(View root) {
      super(null, root, 0);
      this.dirtyFlags = -1L;
      // mapBindings walks root and fills a two-slot array: slot 0 is the root itself, and slot 1
      // is the view whose id viewIds maps to index 1.
      Object[] views = mapBindings(root, 2, null, viewIds);
      FragmentContainerView hostView = (FragmentContainerView)views[1];
      ConstraintLayout rootLayout = (ConstraintLayout)views[0];
      rootLayout.setTag(null);
      setRootTag(root);
      this.invalidateAll();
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
         // Setting the flag to 1 and then calling requestRebind schedules executeBindings, which
         // resets the flag to 0, so hasPendingBindings then reports false.
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
