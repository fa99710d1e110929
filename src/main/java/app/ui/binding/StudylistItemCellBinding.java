package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.zenvalia.conjuu.R;

public final class StudylistItemCellBinding extends SelectItemBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      sViewsWithIds.put(R.id.slItemCheckBox, 1);
      sViewsWithIds.put(R.id.slItemTextLayout, 2);
      sViewsWithIds.put(R.id.slItemTitleLabel, 3);
      sViewsWithIds.put(R.id.slItemSubtitleLabel, 4);
      sViewsWithIds.put(R.id.slItemDetailLabel, 5);
      sViewsWithIds.put(R.id.slItemLockIcon, 6);
      sViewsWithIds.put(R.id.slItemSwitch, 7);
      sViewsWithIds.put(R.id.slDivider, 8);
   }

   public StudylistItemCellBinding(Object bindingComponent, View root, ImageButton slItemLockIcon, MaterialCheckBox slItemCheckBox, View slDivider, TextView slItemSubtitleLabel, SwitchCompat slItemSwitch, TextView slItemTitleLabel, TextView slItemDetailLabel) {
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
