/*
 * Abstract data-binding holder for a form with two text fields, a submit button, an error label, a
 * logo and three divider views, plus a factory that inflates R.layout.entry_line_item.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LoginFormBinding extends ViewDataBinding {
   public static final int noId = 0;
   /**
    * The three divider fields are typed only as View, so callers get no widget-specific methods
    * from them.
    */
   public final View bottomDivider;
   public final EditText emailField;
   public final TextView errorText;
   public final View footerDivider;
   public final ImageView logoImage;
   public final EditText passwordField;
   public final Button submitButton;
   public final View topDivider;

   /**
    * Eight views come in a fixed positional order that differs from the field declarations.
    * EntryLineItemBinding passes them by slot, so reordering these parameters breaks its mapping.
    */
   public LoginFormBinding(Object bindingComponent, View root, EditText emailField, View topDivider, Button submitButton, TextView errorText, View bottomDivider, EditText passwordField, View footerDivider, ImageView logoImage) {
      super(bindingComponent, root, 0);
      this.emailField = emailField;
      this.topDivider = topDivider;
      this.submitButton = submitButton;
      this.errorText = errorText;
      this.bottomDivider = bottomDivider;
      this.passwordField = passwordField;
      this.footerDivider = footerDivider;
      this.logoImage = logoImage;
   }

   /**
    * Inflates R.layout.entry_line_item with no binding component; when attachToRoot is true and
    * root is non-null, the new view is added to root, otherwise root, if given, only supplies
    * layout params.
    */
   public static LoginFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return ViewDataBinding.inflateInternal(inflater, R.layout.entry_line_item, root, attachToRoot, null);
   }
}
