/*
 * Binding for the intro's tenses mini view. Four knob images, four tense labels and the root
 * layout go to MiniTensesBinding, which keeps them as fields. Its twelve-entry id table covers the
 * card, a column, an info text, the table and four tense pairs. The only state is dirtyFlags,
 * which is 1 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IntroMiniViewTensesBinding extends MiniTensesBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots run 1 to 12 with no gaps, and none uses 0. A views array sized for this table needs
      // 13 entries.
      viewIds.put(R.id.cardContainer, 1);
      viewIds.put(R.id.addColumn, 2);
      viewIds.put(R.id.tvInfo, 3);
      // Slot 4 is the table; slots 5 to 12 pair each tense view with its text, four tenses in all.
      viewIds.put(R.id.nosotrosConjTable, 4);
      viewIds.put(R.id.presenteNosotros, 5);
      viewIds.put(R.id.presenteNosotrosText, 6);
      viewIds.put(R.id.preteriteNosotros, 7);
      viewIds.put(R.id.preteriteNosotrosText, 8);
      viewIds.put(R.id.imperfectNosotros, 9);
      viewIds.put(R.id.imperfectNosotrosText, 10);
      viewIds.put(R.id.futureNosotros, 11);
      viewIds.put(R.id.futureNosotrosText, 12);
   }

   public IntroMiniViewTensesBinding(Object bindingComponent, View root, ImageView image1, ImageView image2, ImageView image3, ImageView image4, TextView text1, TextView text2, TextView text3, TextView text4, LinearLayout layout) {
      // This is the same order as the base constructor: the four images come before the four
      // texts.
      super(bindingComponent, root, image1, image2, image3, image4, text1, text2, text3, text4, layout);
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * Returns true from invalidateAll until the next executeBindings, and false otherwise.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Set under the lock so a concurrent executeBindings cannot interleave with the write.
         this.dirtyFlags = 1L;
      }
      // The rebind is requested only after the lock has been released.
      requestRebind();
   }
}
