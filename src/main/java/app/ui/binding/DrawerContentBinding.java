/*
 * Exposes the views of a drawer screen as final fields: a drawer layout, a navigation column, a
 * list, texts, an action button and a nested ContentBinding. A static factory inflates the
 * study-list layout into this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class DrawerContentBinding extends ViewDataBinding {

	public static final int NO_ID = 0;


	public final MaterialButton actionButton;
	public final TextView footerText;
	public final DrawerLayout drawerLayout;
	public final TextView titleText;
	public final TextView subtitleText;

	public final RecyclerView recyclerView;
	public final ContentBinding tensesSidebar;
	public final LinearLayout navLayout;


	public DrawerContentBinding(Object bindingComponent, View view, DrawerLayout drawerLayout, LinearLayout navLayout, ContentBinding tensesSidebar, TextView titleText, TextView subtitleText, RecyclerView recyclerView, TextView footerText, MaterialButton actionButton) {
		// The 1 passed on is the local field count ViewDataBinding tracks, matching the single
		// nested binding held in tensesSidebar.
		super(bindingComponent, view, 1);
		this.drawerLayout = drawerLayout;
		this.navLayout = navLayout;
		this.tensesSidebar = tensesSidebar;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.recyclerView = recyclerView;
		this.footerText = footerText;
		this.actionButton = actionButton;
	}

	public static DrawerContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// No binding component is supplied, and attachToRoot behaves as with
		// LayoutInflater.inflate, adding the layout to root when true.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_study_list, root, attachToRoot, null);
	}
}
