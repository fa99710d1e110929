/*
 * Abstract base that holds the seven views of a study-list item row as public final fields for
 * subclasses and adapters to read. The views are supplied by the subclass constructor rather than
 * looked up here. The base is given a local field count of 0, so no observable fields are tracked.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * A verb row of a study list (studylist_item_cell): selection checkbox, title, subtitle and detail
 * labels, lock icon, on/off switch and divider.
 */
public abstract class SelectItemBinding extends ViewDataBinding {
   public static final int classInit = 0;
   public final ImageButton slItemLockIcon;
   public final MaterialCheckBox slItemCheckBox;
   public final View slDivider;
   public final TextView slItemSubtitleLabel;
   public final SwitchCompat slItemSwitch;
   public final TextView slItemTitleLabel;
   public final TextView slItemDetailLabel;

   /**
    * Three parameters are TextViews, so swapping title, subtitle and detail would still compile
    * and put text in the wrong views. Only the argument order prevents this.
    */
   public SelectItemBinding(Object bindingComponent, View root, ImageButton slItemLockIcon, MaterialCheckBox slItemCheckBox, View slDivider, TextView slItemSubtitleLabel, SwitchCompat slItemSwitch, TextView slItemTitleLabel, TextView slItemDetailLabel) {
      super(bindingComponent, root, 0);
      this.slItemLockIcon = slItemLockIcon;
      this.slItemCheckBox = slItemCheckBox;
      this.slDivider = slDivider;
      this.slItemSubtitleLabel = slItemSubtitleLabel;
      this.slItemSwitch = slItemSwitch;
      this.slItemTitleLabel = slItemTitleLabel;
      this.slItemDetailLabel = slItemDetailLabel;
   }
}
