/*
 * Binds a study-list header cell with a title TextView and a MaterialButton, both forwarded to
 * TextButtonBinding. With no expressions to evaluate, dirtyFlags is all the state: invalidateAll
 * sets it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings checks it,
 * each under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zenvalia.conjuu.R;

public final class StudylistHeaderCellBinding extends TextButtonBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.slHeaderTitleLabel, 1);
      viewIds.put(R.id.slHeaderButton, 2);
   }

   public StudylistHeaderCellBinding(Object bindingComponent, View root, TextView textView, MaterialButton button) {
      super(bindingComponent, root, textView, button);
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
