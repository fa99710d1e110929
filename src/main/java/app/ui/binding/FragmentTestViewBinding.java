/*
 * Binding for the test screen: a drawer layout whose content carries the fragment_review_session
 * include, plus fifteen views found by id. Only the include has work to do. Each pass resets
 * dirtyFlags and then forwards to contentBinding. Every use of contentBinding is null-checked, so
 * with no include this binding's own flag alone decides.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.zenvalia.conjuu.R;

public final class FragmentTestViewBinding extends FragmentBinding {
   /**
    * 18 slots: the root at 0, fragment_review_session included at 1 inside the content layout
    * tagged binding_2, and the views with ids at 3 to 17 (several carry the ids TestViewFragment
    * looks up by number).
    */
   public static final IncludedLayouts sIncludes = new IncludedLayouts(18);
   /**
    * Keyed by layout id, with the slot as the value, so the order of the puts does not matter.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // The three arrays are parallel: they give the name, slot and layout resource of each
      // include.
      sIncludes.setIncludes(2, new String[]{"fragment_review_session"}, new int[]{1}, new int[]{R.layout.fragment_review_session});
      viewIds.put(R.id.testSwitcher, 3);
      viewIds.put(R.id.questionLayout, 4);
      viewIds.put(R.id.infinitiveButton, 5);
      viewIds.put(R.id.answerLayout, 6);
      viewIds.put(R.id.definitionText, 7);
      viewIds.put(R.id.personButton, 8);
      viewIds.put(R.id.tensesButton, 9);
      viewIds.put(R.id.speakerButton, 10);
      viewIds.put(R.id.infoButton, 11);
      viewIds.put(R.id.warningLayout, 12);
      viewIds.put(R.id.warningText, 13);
      viewIds.put(R.id.accentHint, 14);
      viewIds.put(R.id.accentHintText, 15);
      viewIds.put(R.id.backButton, 16);
      viewIds.put(R.id.testRecyclerView, 17);
   }

   public FragmentTestViewBinding(Object bindingComponent, View root, LinearLayout accentHint, MaterialButton backButton, DrawerLayout drawerLayout, MainScreenBinding2 contentBinding) {
      super(bindingComponent, root, accentHint, backButton, drawerLayout, contentBinding);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
      if (contentBinding != null) {
         contentBinding.executePendingBindings();
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // Example: dirtyFlags 0 with a dirty include gives true, and dirtyFlags 0 with a null
      // include gives false.
      return contentBinding != null && contentBinding.hasPendingBindings();
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Any non-zero value marks this binding dirty, since hasPendingBindings only tests for
         // non-zero.
         this.dirtyFlags = 2L;
      }
      // The include is invalidated before requestRebind, so the scheduled pass finds it dirty and
      // executes it.
      if (contentBinding != null) {
         contentBinding.invalidateAll();
      }
      requestRebind();
   }
}
