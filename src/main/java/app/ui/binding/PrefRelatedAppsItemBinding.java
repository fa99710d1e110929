/*
 * Binds a row holding an ImageView and a TextView, which are passed in and handed to
 * IconLabelBinding as thumbnail and labelText. No expressions are bound: invalidateAll marks
 * dirtyFlags and requests a rebind, hasPendingBindings reports the mark, and executeBindings
 * removes it, each under the instance lock.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class PrefRelatedAppsItemBinding extends IconLabelBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // info and title take slots 1 and 2. The base fields are named thumbnail and labelText, so
      // ids and field names differ.
      viewIds.put(R.id.info, 1);
      viewIds.put(R.id.title, 2);
   }

   public PrefRelatedAppsItemBinding(Object bindingComponent, View root, ImageView thumbnail, TextView labelText) {
      super(bindingComponent, root, thumbnail, labelText);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         // Clearing is the whole pass, since no expressions are bound.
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
      // Called outside the synchronized block, after the flag is already visible to
      // hasPendingBindings.
      requestRebind();
   }
}
