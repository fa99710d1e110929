/*
 * Base binding for the test screen: it keeps the accent hint, the back button, the drawer root and
 * the included review content binding as final fields, and inflate builds one from the
 * fragment_test_view layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.button.MaterialButton;
import com.zenvalia.conjuu.R;

/**
 * The test screen (fragment_test_view): the drawer layout root, the accent hint, the back button
 * and the included review content (fragment_review_session).
 */
public abstract class FragmentBinding extends ViewDataBinding {
   public static final int noId = 0;
   public final LinearLayout accentHint;
   public final MaterialButton backButton;
   public final DrawerLayout drawerLayout;
   public final MainScreenBinding2 contentBinding;

   public FragmentBinding(Object bindingComponent, View root, LinearLayout accentHint, MaterialButton backButton, DrawerLayout drawerLayout, MainScreenBinding2 contentBinding) {
      // The included content binding is the one observed local field.
      super(bindingComponent, root, 1);
      this.accentHint = accentHint;
      this.backButton = backButton;
      this.drawerLayout = drawerLayout;
      this.contentBinding = contentBinding;
   }

   public static FragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // inflateInternal is generic, so the binding it creates for this layout comes back as
      // FragmentBinding without a cast; root may be null when attachToRoot is false.
      return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test_view, root, attachToRoot, null);
   }
}
