/*
 * Binding for the intro's study-list mini view, which passes six images, six texts and a layout to
 * DetailBaseBinding. Its id table has sixteen entries: a column, two texts, a table, and six pairs
 * of a tense view and its text. No expressions are bound. invalidateAll sets the dirty flag to 1
 * and executeBindings sets it back to 0.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The id table is filled once at class initialization, before any instance exists, so every
 * constructor sees all 16 entries.
 */
public final class IntroMiniViewStudylistBinding extends DetailBaseBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // Slots 1 to 3 hold the header views and slot 4 the table. Slots 5 to 16 alternate a tense
      // view and its text, one pair per tense.
      viewIds.put(R.id.addColumn, 1);
      viewIds.put(R.id.tvInfo, 2);
      viewIds.put(R.id.descriptionText, 3);
      viewIds.put(R.id.nosotrosConjTable, 4);
      viewIds.put(R.id.presenteNosotros, 5);
      viewIds.put(R.id.presenteNosotrosText, 6);
      viewIds.put(R.id.preteriteNosotros, 7);
      viewIds.put(R.id.preteriteNosotrosText, 8);
      viewIds.put(R.id.imperfectNosotros, 9);
      viewIds.put(R.id.imperfectNosotrosText, 10);
      viewIds.put(R.id.futureNosotros, 11);
      viewIds.put(R.id.futureNosotrosText, 12);
      viewIds.put(R.id.conditionalNosotros, 13);
      viewIds.put(R.id.conditionalNosotrosText, 14);
      viewIds.put(R.id.subjunctiveNosotros, 15);
      viewIds.put(R.id.subjunctiveNosotrosText, 16);
   }

   public IntroMiniViewStudylistBinding(Object bindingComponent, View root, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, LinearLayout layout) {
      // Arguments are forwarded in the base's declared order. Swapping two of the same type would
      // still compile.
      super(bindingComponent, root, image1, image2, image3, image4, image5, image6, text1, text2, text3, text4, text5, text6, layout);
   }

   /**
    * There is nothing to push to the views, so the pass ends once the flag is 0 and
    * hasPendingBindings turns false.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * The flag is read under the same lock that invalidateAll writes it under.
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
         // 1 is the only dirty value used, so the nonzero check in hasPendingBindings matches it.
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
