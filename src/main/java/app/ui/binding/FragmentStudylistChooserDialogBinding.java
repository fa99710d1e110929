/*
 * Binding for the study-list chooser dialog, a toolbar over a recycler view, with nothing bound:
 * invalidateAll marks it dirty and asks for a rebind, and executeBindings only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvalia.conjuu.R;

public final class FragmentStudylistChooserDialogBinding extends StudyListBinding {
   /**
    * The toolbar takes slot 1 and the list slot 2; the table is static and shared.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.topAppBar, 1);
      viewIds.put(R.id.recyclerView, 2);
   }

   public FragmentStudylistChooserDialogBinding(Object bindingComponent, View root, RecyclerView recyclerView, MaterialToolbar toolbar) {
      super(bindingComponent, root, recyclerView, toolbar);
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
