/*
 * Binds an introduction screen and exposes its parts as final fields: a card, texts, an action
 * button, a view pager and three nested bindings for the mini test, study-list and tenses
 * previews. The static inflate method builds it from the introduction layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.zenvalia.conjuu.R;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

public abstract class IntroMiniViewsBinding
		extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final MaterialButton actionButton;

	public final CardView cardView;

	public final TextView titleText;
	public final TextView subtitleText;
	public final MiniTestBinding testView;
	public final DetailBaseBinding studyListView;
	public final MiniTensesBinding tensesView;

	public final ViewPager pager;

	/**
	 * testView is typed MiniTestBinding and studyListView DetailBaseBinding; callers must pass
	 * them in that order.
	 */
	public IntroMiniViewsBinding(Object bindingComponent, View view, MaterialButton actionButton, CardView cardView, TextView titleText, TextView subtitleText, MiniTestBinding testView, DetailBaseBinding studyListView, MiniTensesBinding tensesView, ViewPager pager) {
		// Passes 3 as the local field count, one for each nested binding field: testView,
		// studyListView and tensesView.
		super(bindingComponent, view, 3);
		this.actionButton = actionButton;
		this.cardView = cardView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.testView = testView;
		this.studyListView = studyListView;
		this.tensesView = tensesView;
		this.pager = pager;
	}

	public static IntroMiniViewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
		// Inflates with a null binding component, and the generic return takes the caller's
		// expected type, so assigning to IntroMiniViewsBinding needs no cast.
		return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_introduction, root, attachToRoot, null);
	}
}
