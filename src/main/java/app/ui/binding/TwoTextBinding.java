/*
 * Keeps two text views of a single bound layout root in final public fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final TextView firstText;
	public final TextView secondText;

	/**
	 * firstText and secondText are stored in the order given, with zero observed local fields.
	 */
	public TwoTextBinding(Object bindingComponent, View view, TextView firstText, TextView secondText) {
		super(bindingComponent, view, 0);
		this.firstText = firstText;
		this.secondText = secondText;
	}

}
