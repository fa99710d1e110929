/*
 * Abstract data-binding holder that exposes an ImageView and a TextView; the constructor takes the
 * image first and the label second, and callers must keep that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final TextView labelText;
   public final ImageView thumbnail;

   public IconLabelBinding(Object bindingComponent, View root, ImageView thumbnail, TextView labelText) {
      super(bindingComponent, root, 0);
      this.thumbnail = thumbnail;
      this.labelText = labelText;
   }
}
