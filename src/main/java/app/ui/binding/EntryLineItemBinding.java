/*
 * Binds a form layout of email and password fields, a submit button, an error text, dividers, two
 * guidelines and a logo, and passes eight typed views to LoginFormBinding. The public constructor
 * maps the tree into a 12-slot array; the private one casts the slots, tags the root with this
 * binding and invalidates once. No variables are bound, so the flag methods only track whether a
 * rebind is pending.
 */
package app.ui.binding;

import com.zenvalia.conjuu.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class EntryLineItemBinding extends LoginFormBinding {
   /**
    * Ids take slots 1 to 11, so mapBindings is asked for 12 entries, one more than the highest
    * slot.
    */
   public static final SparseIntArray viewIds = new SparseIntArray();
   public long dirtyFlags;

   static {
      viewIds.put(R.id.clMainLayout, 1);
      viewIds.put(R.id.passwordField, 2);
      viewIds.put(R.id.emailField, 3);
      viewIds.put(R.id.topDivider, 4);
      viewIds.put(R.id.logoImage, 5);
      viewIds.put(R.id.submitButton, 6);
      viewIds.put(R.id.errorText, 7);
      viewIds.put(R.id.endGuideline, 8);
      viewIds.put(R.id.startGuideline, 9);
      viewIds.put(R.id.footerDivider, 10);
      viewIds.put(R.id.bottomDivider, 11);
   }

   public EntryLineItemBinding(View root) {
      // The layout's views are mapped once and handed to the constructor below.
      this(root, mapBindings(root, 12, null, viewIds));
   }

   private EntryLineItemBinding(View root, Object[] views) {
      // Slots go to the base by position: 3 email, 4 top divider, 6 submit, 7 error, 11 bottom
      // divider, 2 password, 10 footer divider, 5 logo. Each cast must match the table above.
      super(null, root, (EditText)views[3], (View)views[4], (Button)views[6], (TextView)views[7], (View)views[11], (EditText)views[2], (View)views[10], (ImageView)views[5]);
      // -1 flags everything dirty until invalidateAll below sets 1.
      this.dirtyFlags = -1L;
      // mainLayout and the two guidelines are only cast into locals; the casts still throw
      // ClassCastException if those slots hold other view types.
      ConstraintLayout mainLayout = (ConstraintLayout)views[1];
      Guideline startGuideline = (Guideline)views[9];
      Guideline endGuideline = (Guideline)views[8];
      ((ConstraintLayout)views[0]).setTag(null);
      // Slot 0 is absent from viewIds. Its tag is cleared first, then this binding is recorded on
      // root.
      setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized(this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // Any non-zero value, including the constructor's -1, means a rebind is pending.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }
      requestRebind();
   }
}
