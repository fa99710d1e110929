/*
 * Binding for the vocabulary search screen, with three views found by id and nothing bound.
 * invalidateAll sets the flag, hasPendingBindings reports it and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvalia.conjuu.R;

public final class FragmentVocabularySearchBinding extends SimpleViewBinding {
   /**
    * Slots 1 to 3 hold the toolbar, search_text and the list.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.topAppBar, 1);
      viewIds.put(R.id.search_text, 2);
      viewIds.put(R.id.recyclerView, 3);
   }

   public FragmentVocabularySearchBinding(Object bindingComponent, View root, int localFieldCount) {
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
