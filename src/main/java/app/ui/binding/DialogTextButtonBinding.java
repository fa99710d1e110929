/*
 * Abstract data-binding holder for a title, a message and a confirm button, plus a static factory
 * that inflates its layout through the data-binding runtime.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DialogTextButtonBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final MaterialButton confirmButton;
   public final TextView messageText;
   public final TextView titleText;

   public DialogTextButtonBinding(Object bindingComponent, View root, TextView titleText, TextView messageText, MaterialButton confirmButton) {
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.messageText = messageText;
      this.confirmButton = confirmButton;
   }

   /**
    * Inflates R.layout.iap_single_purchase_list_item through inflateInternal with no binding
    * component; when attachToRoot is false, the view is built but not added to root.
    */
   public static DialogTextButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.iap_single_purchase_list_item, root, attachToRoot, null);
   }
}
