/*
 * Holds direct references to one conjugation column's views so code can fill them without lookups.
 * Each field is assigned once from the constructor argument of the same name and never changes. A
 * subclass supplies the views, mapped from the inflated layout, in the parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * One column of the conjugation guide (conjugation_example_column): a title, the verb word split
 * in two labels, six endings and six examples. headerLayout is the column's root.
 */
public abstract class ConjugationColumnBinding extends ViewDataBinding {
   public static final int noId = 0;
   /**
    * The numbered groups run 0 to 5, and only argument position matches each view to its field.
    */
   public final TextView endingLabel0;
   public final TextView endingLabel1;
   public final TextView endingLabel2;
   public final TextView endingLabel3;
   public final TextView endingLabel4;
   public final TextView endingLabel5;
   public final TextView exampleLabel0;
   public final TextView exampleLabel1;
   public final TextView exampleLabel2;
   public final TextView exampleLabel3;
   public final TextView exampleLabel4;
   public final TextView exampleLabel5;
   public final TextView wordLabel;
   public final TextView secondWordLabel;
   public final LinearLayout headerLayout;
   public final TextView titleLabel;

   /**
    * Sixteen views follow bindingComponent and root: six endings, six examples, the two word
    * labels, the header layout and the title.
    */
   public ConjugationColumnBinding(Object bindingComponent, View root, TextView endingLabel0, TextView endingLabel1, TextView endingLabel2, TextView endingLabel3, TextView endingLabel4, TextView endingLabel5, TextView exampleLabel0, TextView exampleLabel1, TextView exampleLabel2, TextView exampleLabel3, TextView exampleLabel4, TextView exampleLabel5, TextView wordLabel, TextView secondWordLabel, LinearLayout headerLayout, TextView titleLabel) {
      // The third argument is the number of observable local fields; 0 means nothing in this
      // column is watched for changes.
      super(bindingComponent, root, 0);
      this.endingLabel0 = endingLabel0;
      this.endingLabel1 = endingLabel1;
      this.endingLabel2 = endingLabel2;
      this.endingLabel3 = endingLabel3;
      this.endingLabel4 = endingLabel4;
      this.endingLabel5 = endingLabel5;
      this.exampleLabel0 = exampleLabel0;
      this.exampleLabel1 = exampleLabel1;
      this.exampleLabel2 = exampleLabel2;
      this.exampleLabel3 = exampleLabel3;
      this.exampleLabel4 = exampleLabel4;
      this.exampleLabel5 = exampleLabel5;
      this.wordLabel = wordLabel;
      this.secondWordLabel = secondWordLabel;
      this.headerLayout = headerLayout;
      this.titleLabel = titleLabel;
   }
}
