/*
 * Gives code direct handles to the six person labels, the six knob images and the root layout of
 * the intro's study-list mini view. Each field is set once from the constructor argument in the
 * same position. The knobs and labels are separate parameters, so the caller's argument order
 * alone decides which view each numbered field holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The intro's study-list mini view (intro_mini_view_studylist): six rows of a person label and a
 * knob image. rootLayout is the view's root.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final ImageView knob0;
   public final ImageView knob1;
   public final ImageView knob2;
   public final ImageView knob3;
   public final ImageView knob4;
   public final ImageView knob5;
   public final TextView p0Label;
   public final TextView p1Label;
   public final TextView p2Label;
   public final TextView p3Label;
   public final TextView p4Label;
   public final TextView p5Label;
   public final LinearLayout rootLayout;

   /**
    * Order is the six knobs, then the six labels, then the root layout, and a subclass must pass
    * its mapped views in exactly this order.
    */
   public DetailBaseBinding(Object bindingComponent, View root, ImageView knob0, ImageView knob1, ImageView knob2, ImageView knob3, ImageView knob4, ImageView knob5, TextView p0Label, TextView p1Label, TextView p2Label, TextView p3Label, TextView p4Label, TextView p5Label, LinearLayout rootLayout) {
      // The third argument is the number of observable local fields; 0 means nothing in this mini
      // view is watched for changes.
      super(bindingComponent, root, 0);
      this.knob0 = knob0;
      this.knob1 = knob1;
      this.knob2 = knob2;
      this.knob3 = knob3;
      this.knob4 = knob4;
      this.knob5 = knob5;
      this.p0Label = p0Label;
      this.p1Label = p1Label;
      this.p2Label = p2Label;
      this.p3Label = p3Label;
      this.p4Label = p4Label;
      this.p5Label = p5Label;
      this.rootLayout = rootLayout;
   }
}
