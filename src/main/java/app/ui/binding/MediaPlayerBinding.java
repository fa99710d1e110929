/*
 * Concrete media-controls binding that registers five layout ids in viewIds and tracks pending
 * rebinds with one flag; it hands the views it receives straight to the parent.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class MediaPlayerBinding extends MediaActionsBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   /**
    * Starts at 0 because the constructor never sets it, so hasPendingBindings returns false until
    * invalidateAll sets it to 1.
    */
   public long dirtyFlags;

   static {
      viewIds.put(R.id.mediaContainer, 1);
      viewIds.put(R.id.playPauseButton, 2);
      viewIds.put(R.id.ivSpacer, 3);
      viewIds.put(R.id.exportButton, 4);
      viewIds.put(R.id.stopButton, 5);
   }

   public MediaPlayerBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, MaterialButton primaryButton, ImageView iconView, MaterialButton secondaryButton) {
      super(bindingComponent, root, rootLayout, primaryButton, iconView, secondaryButton);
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
      // Once the flag is set, requestRebind asks the runtime to run executeBindings later, which
      // clears the flag back to 0.
      requestRebind();
   }
}
