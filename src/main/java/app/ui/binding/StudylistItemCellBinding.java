/*
 * Concrete binding for a study-list item row: the seven views are passed through to
 * SelectItemBinding, which exposes them as fields. No data is bound. invalidateAll sets dirtyFlags
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether a
 * pass is pending, all under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvalia.conjuu.R;

public final class StudylistItemCellBinding extends SelectItemBinding {
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.slItemCheckBox, 1);
      // slItemTextLayout takes slot 2 but has no matching field or constructor parameter. The
      // other seven ids correspond to SelectItemBinding's views.
      viewIds.put(R.id.slItemTextLayout, 2);
      viewIds.put(R.id.slItemTitleLabel, 3);
      viewIds.put(R.id.slItemSubtitleLabel, 4);
      viewIds.put(R.id.slItemDetailLabel, 5);
      viewIds.put(R.id.slItemLockIcon, 6);
      viewIds.put(R.id.slItemSwitch, 7);
      viewIds.put(R.id.slDivider, 8);
   }

   public StudylistItemCellBinding(Object bindingComponent, View root, ImageButton slItemLockIcon, MaterialCheckBox slItemCheckBox, View slDivider, TextView slItemSubtitleLabel, SwitchCompat slItemSwitch, TextView slItemTitleLabel, TextView slItemDetailLabel) {
      // Arguments keep the order of SelectItemBinding's constructor, so each view lands in its
      // like-named field.
      super(bindingComponent, root, slItemLockIcon, slItemCheckBox, slDivider, slItemSubtitleLabel, slItemSwitch, slItemTitleLabel, slItemDetailLabel);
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
