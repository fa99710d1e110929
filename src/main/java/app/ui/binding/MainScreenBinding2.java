/*
 * Holds the views of a main screen as final public fields set once by the constructor: header,
 * content, footer and list containers, a toolbar, a recycler view, an action button and several
 * text views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MainScreenBinding2 extends ViewDataBinding {

	public static final int NO_ID = 0;


	public final ConstraintLayout headerLayout;


	public final TextView subtitleText;

	public final ConstraintLayout footerLayout;
	public final RecyclerView recyclerView;
	public final TextView counterText;
	public final Toolbar toolbar;

	public final TextView titleText;
	public final Button actionButton;
	public final ConstraintLayout contentLayout;
	public final LinearLayout listLayout;
	public final TextView footerText;


	/**
	 * Parameters follow this order, not field order: headerLayout, titleText, actionButton,
	 * contentLayout, subtitleText, listLayout, footerLayout, footerText, recyclerView, toolbar,
	 * counterText. Three ConstraintLayouts and four TextViews share types, so a swapped argument
	 * still compiles.
	 */
	public MainScreenBinding2(Object bindingComponent, View view, ConstraintLayout headerLayout, TextView titleText, Button actionButton, ConstraintLayout contentLayout, TextView subtitleText, LinearLayout listLayout, ConstraintLayout footerLayout, TextView footerText, RecyclerView recyclerView, Toolbar toolbar, TextView counterText) {
		// Zero local fields, since no nested binding is tracked.
		super(bindingComponent, view, 0);
		this.headerLayout = headerLayout;
		this.titleText = titleText;
		this.actionButton = actionButton;
		this.contentLayout = contentLayout;
		this.subtitleText = subtitleText;
		this.listLayout = listLayout;
		this.footerLayout = footerLayout;
		this.footerText = footerText;
		this.recyclerView = recyclerView;
		this.toolbar = toolbar;
		this.counterText = counterText;
	}


}
