package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.zenvalia.conjuu.R;

public final class FragmentVocabularySearchBinding extends SimpleViewBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.topAppBar, 1);
      sViewsWithIds.put(R.id.search_text, 2);
      sViewsWithIds.put(R.id.recyclerView, 3);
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
