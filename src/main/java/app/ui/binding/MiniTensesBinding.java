/*
 * Abstract base that stores the tenses mini view's views in final fields, in constructor parameter
 * order, for subclasses and callers to read. It declares no local fields to observe.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The intro's tenses mini view (intro_mini_view_tenses): four rows of a tense label and a knob
 * image. rootLayout is the view's root.
 */
public abstract class MiniTensesBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final ImageView knob0;
   public final ImageView knob1;
   public final ImageView knob2;
   public final ImageView knob3;
   public final TextView label0;
   public final TextView label1;
   public final TextView label2;
   public final TextView label3;
   public final LinearLayout rootLayout;

   /**
    * Assignment is by position: knobs first, then labels, then the root. A subclass must pass them
    * in that order, because swapping two of the same type still compiles.
    */
   public MiniTensesBinding(Object bindingComponent, View root, ImageView knob0, ImageView knob1, ImageView knob2, ImageView knob3, TextView label0, TextView label1, TextView label2, TextView label3, LinearLayout rootLayout) {
      // Zero local fields, because nothing in this layout is observed.
      super(bindingComponent, root, 0);
      this.knob0 = knob0;
      this.knob1 = knob1;
      this.knob2 = knob2;
      this.knob3 = knob3;
      this.label0 = label0;
      this.label1 = label1;
      this.label2 = label2;
      this.label3 = label3;
      this.rootLayout = rootLayout;
   }
}
