/*
 * Abstract data-binding holder that keeps references to a content ConstraintLayout and a caption
 * TextView, both supplied in that order by a subclass constructor; it binds no data itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutLabelBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final ConstraintLayout contentLayout;
   public final TextView captionText;

   public LayoutLabelBinding(Object bindingComponent, View root, ConstraintLayout contentLayout, TextView captionText) {
      super(bindingComponent, root, 0);
      this.contentLayout = contentLayout;
      this.captionText = captionText;
   }
}
