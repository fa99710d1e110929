/*
 * Abstract base that holds the conjugation guide's views as final fields, each set once by the
 * constructor in parameter order. A static inflate builds a binding from the
 * fragment_conjugation_guide layout. The constructor registers four local fields with the base,
 * one for each included column binding. Subclasses supply executeBindings and the other binding
 * hooks.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zenvalia.conjuu.R;

/**
 * The conjugation guide (fragment_conjugation_guide): four included columns (the auxiliary verb's
 * and three persons'), six pronoun labels, the texts above and below, and the close button.
 */
public abstract class GuideFragmentBinding extends ViewDataBinding {
   public static final int noId = 0;
   /**
    * Each column is a nested binding of its own and is reached through these four fields.
    */
   public final ConjugationColumnBinding auxColumn;
   public final View auxSeparator;
   public final TextView guideBottomText;
   public final MaterialButton closeButton;
   public final ConjugationColumnBinding firstColumn;
   public final ConjugationColumnBinding secondColumn;
   public final ConjugationColumnBinding thirdColumn;
   public final TextView pronounLabel0;
   public final TextView pronounLabel1;
   public final TextView pronounLabel2;
   public final TextView pronounLabel3;
   public final TextView pronounLabel4;
   public final TextView pronounLabel5;
   public final TextView guideTopText;

   /**
    * Assignment is by position, and several neighbours share a type: six TextView labels in a row,
    * and the three column bindings. Passing two of them in the wrong order still compiles, but the
    * fields then point at the wrong views.
    */
   public GuideFragmentBinding(Object bindingComponent, View root, ConjugationColumnBinding auxColumn, View auxSeparator, TextView guideBottomText, MaterialButton closeButton, ConjugationColumnBinding firstColumn, ConjugationColumnBinding secondColumn, ConjugationColumnBinding thirdColumn, TextView pronounLabel0, TextView pronounLabel1, TextView pronounLabel2, TextView pronounLabel3, TextView pronounLabel4, TextView pronounLabel5, TextView guideTopText) {
      // The four included column bindings are the four observed local fields.
      super(bindingComponent, root, 4);
      this.auxColumn = auxColumn;
      this.auxSeparator = auxSeparator;
      this.guideBottomText = guideBottomText;
      this.closeButton = closeButton;
      this.firstColumn = firstColumn;
      this.secondColumn = secondColumn;
      this.thirdColumn = thirdColumn;
      this.pronounLabel0 = pronounLabel0;
      this.pronounLabel1 = pronounLabel1;
      this.pronounLabel2 = pronounLabel2;
      this.pronounLabel3 = pronounLabel3;
      this.pronounLabel4 = pronounLabel4;
      this.pronounLabel5 = pronounLabel5;
      this.guideTopText = guideTopText;
   }

   public static GuideFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal is generic, so its result is inferred as GuideFragmentBinding without an
      // explicit cast. No binding component is passed.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_conjugation_guide, root, attachToRoot, null);
   }
}
