package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IntroMiniViewTestBinding extends MiniTestBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      // There are 22 entries in slots 1 to 22, each id once. SparseIntArray.put on an id already
      // present overwrites its slot instead of adding another.
      sViewsWithIds.put(R.id.headerColumn, 1);
      sViewsWithIds.put(R.id.tvTitle, 2);
      sViewsWithIds.put(R.id.actionContainer, 3);
      sViewsWithIds.put(R.id.presenteNosotros, 4);
      sViewsWithIds.put(R.id.countryValue, 5);
      sViewsWithIds.put(R.id.countryName, 6);
      sViewsWithIds.put(R.id.preteriteNosotros, 7);
      sViewsWithIds.put(R.id.levelOptions, 8);
      sViewsWithIds.put(R.id.timeImage, 9);
      sViewsWithIds.put(R.id.imperfectNosotros, 10);
      sViewsWithIds.put(R.id.accessMethodImage, 11);
      sViewsWithIds.put(R.id.llOptions, 12);
      sViewsWithIds.put(R.id.futureNosotros, 13);
      sViewsWithIds.put(R.id.soundOptions, 14);
      sViewsWithIds.put(R.id.subscriptionImage, 15);
      sViewsWithIds.put(R.id.conditionalNosotros, 16);
      sViewsWithIds.put(R.id.subscriptionType, 17);
      sViewsWithIds.put(R.id.summaryCard, 18);
      sViewsWithIds.put(R.id.subjunctiveNosotros, 19);
      sViewsWithIds.put(R.id.textExportButton, 20);
      sViewsWithIds.put(R.id.appVersion, 21);
      sViewsWithIds.put(R.id.descriptionText, 22);
   }

   public IntroMiniViewTestBinding(Object bindingComponent, View root, TextView text1, TextView text2, TextView text3, TextView text4, TextView text5, TextView text6, TextView text7, ImageView image1, ImageView image2, ImageView image3, ImageView image4, ImageView image5, ImageView image6, TextView text8, TextView text9, TextView text10, TextView text11, TextView text12, TextView text13, TextView text14, LinearLayout layout, TextView text15) {
      // All 22 views go straight to the base. text15 comes last, after the layout, matching the
      // base signature.
      super(bindingComponent, root, text1, text2, text3, text4, text5, text6, text7, image1, image2, image3, image4, image5, image6, text8, text9, text10, text11, text12, text13, text14, layout, text15);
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
         // Read under the same lock as the writers, so a flag set on another thread is seen here.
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
