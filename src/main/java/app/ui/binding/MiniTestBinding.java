/*
 * Abstract base that keeps the test mini view's twenty-two views as final fields, each set once in
 * the constructor. Subclasses build it by passing the views in parameter order and add the binding
 * hooks. It registers no observable local fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The intro's test mini view (intro_mini_view_test): a question, six rows of person label, form
 * and check image, and the answer. rootLayout is the view's root.
 */
public abstract class MiniTestBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final TextView form0Text;
   public final TextView form1Text;
   public final TextView form2Text;
   public final TextView form3Text;
   public final TextView form4Text;
   public final TextView form5Text;
   public final TextView answerText;
   public final ImageView check0;
   public final ImageView check1;
   public final ImageView check2;
   public final ImageView check3;
   public final ImageView check4;
   public final ImageView check5;
   public final TextView questionText;
   public final TextView a0Label;
   public final TextView a1Label;
   public final TextView a2Label;
   public final TextView a3Label;
   public final TextView a4Label;
   public final TextView a5Label;
   public final LinearLayout rootLayout;
   public final TextView tenseText;

   /**
    * Order matters: six forms and the answer, six checks, the question, six labels, the root, and
    * tenseText last. Neighbours of one type, such as form0Text to form5Text, can be swapped
    * without a compile error.
    */
   public MiniTestBinding(Object bindingComponent, View root, TextView form0Text, TextView form1Text, TextView form2Text, TextView form3Text, TextView form4Text, TextView form5Text, TextView answerText, ImageView check0, ImageView check1, ImageView check2, ImageView check3, ImageView check4, ImageView check5, TextView questionText, TextView a0Label, TextView a1Label, TextView a2Label, TextView a3Label, TextView a4Label, TextView a5Label, LinearLayout rootLayout, TextView tenseText) {
      // Zero local fields, because nothing in this view is observed for changes.
      super(bindingComponent, root, 0);
      this.form0Text = form0Text;
      this.form1Text = form1Text;
      this.form2Text = form2Text;
      this.form3Text = form3Text;
      this.form4Text = form4Text;
      this.form5Text = form5Text;
      this.answerText = answerText;
      this.check0 = check0;
      this.check1 = check1;
      this.check2 = check2;
      this.check3 = check3;
      this.check4 = check4;
      this.check5 = check5;
      this.questionText = questionText;
      this.a0Label = a0Label;
      this.a1Label = a1Label;
      this.a2Label = a2Label;
      this.a3Label = a3Label;
      this.a4Label = a4Label;
      this.a5Label = a5Label;
      this.rootLayout = rootLayout;
      // Set last, to match its place after rootLayout in the parameters.
      this.tenseText = tenseText;
   }
}
