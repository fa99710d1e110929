/*
 * Binding for the intro's test mini view, which hands twenty-two views (fifteen texts, six images
 * and a layout) to MiniTestBinding, which stores them. Its static table maps twenty-two ids to
 * slots: three header views first, then groups of three that each start with a tense view. No
 * expressions are bound, so invalidateAll raises dirtyFlags and requests a rebind, and
 * executeBindings clears it.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IntroMiniViewTestBinding extends MiniTestBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // There are 22 entries in slots 1 to 22, each id once. SparseIntArray.put on an id already
      // present overwrites its slot instead of adding another.
      viewIds.put(R.id.headerColumn, 1);
      viewIds.put(R.id.tvTitle, 2);
      viewIds.put(R.id.actionContainer, 3);
      // Tense views sit in every third slot, at 4, 7, 10, 13, 16 and 19, and each is followed by
      // two other views.
      viewIds.put(R.id.presenteNosotros, 4);
      viewIds.put(R.id.countryValue, 5);
      viewIds.put(R.id.countryName, 6);
      viewIds.put(R.id.preteriteNosotros, 7);
      viewIds.put(R.id.levelOptions, 8);
      viewIds.put(R.id.timeImage, 9);
      viewIds.put(R.id.imperfectNosotros, 10);
      viewIds.put(R.id.accessMethodImage, 11);
      viewIds.put(R.id.llOptions, 12);
      viewIds.put(R.id.futureNosotros, 13);
      viewIds.put(R.id.soundOptions, 14);
      viewIds.put(R.id.subscriptionImage, 15);
      viewIds.put(R.id.conditionalNosotros, 16);
      viewIds.put(R.id.subscriptionType, 17);
      viewIds.put(R.id.summaryCard, 18);
      viewIds.put(R.id.subjunctiveNosotros, 19);
      viewIds.put(R.id.textExportButton, 20);
      viewIds.put(R.id.appVersion, 21);
      viewIds.put(R.id.descriptionText, 22);
   }

   public IntroMiniViewTestBinding(Object bindingComponent, View root, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, TextView text8, TextView text9, TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, LinearLayout layout, TextView text15) {
      // All 22 views go straight to the base. text15 comes last, after the layout, matching the
      // base signature.
      super(bindingComponent, root, text1, text2, text3, text4, text5, text6, text7, image1, image2, image3, image4, image5, image6, text8, text9, text10, text11, text12, text13, text14, layout, text15);
   }

   /**
    * With no bindings, clearing the flag is the whole pass. A second call finds it already 0 and
    * changes nothing.
    */
   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Read under the same lock as the writers, so a flag set on another thread is seen here.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      // Called once the lock is released.
      requestRebind();
   }
}
