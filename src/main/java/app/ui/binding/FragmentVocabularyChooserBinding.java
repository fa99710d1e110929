/*
 * Binding that finds its own views. The public constructor runs mapBindings over the root with a
 * four-slot array and the id table. The private one then takes the toolbar, search view and list
 * from slots 1 to 3. It starts dirty and invalidates itself at once, so a first pass is scheduled,
 * and that pass only clears the flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.zenvalia.conjuu.R;

/**
 * The verb chooser dialog (fragment_vocabulary_chooser): toolbar, search field and verb list.
 */
public final class FragmentVocabularyChooserBinding extends ViewDataBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public final RecyclerView recyclerView;
   public final SearchView searchView;
   public final MaterialToolbar topAppBar;
   public long dirtyFlags;

   static {
      viewIds.put(R.id.topAppBar, 1);
      viewIds.put(R.id.searchView, 2);
      viewIds.put(R.id.recyclerView, 3);
   }

   public FragmentVocabularyChooserBinding(View root) {
      // Four slots: the root LinearLayout at 0 and the three ids at 1 to 3. No binding component
      // is passed.
      this(root, mapBindings(root, 4, null, viewIds));
   }

   private FragmentVocabularyChooserBinding(View root, Object[] views) {
      super(null, root, 0);
      this.topAppBar = (MaterialToolbar) views[1];
      this.searchView = (SearchView) views[2];
      this.recyclerView = (RecyclerView) views[3];
      // Starts dirty. invalidateAll below overwrites this with 1 before the constructor returns.
      this.dirtyFlags = -1L;
      ((LinearLayout) views[0]).setTag(null);
      // Ties this binding to the root view, so the binding can be found from that view later.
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
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
