/*
 * Holds a bound layout's root plus two Material buttons and a text label, handed in ready-made and
 * kept in final public fields for direct access.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBinding
		extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final MaterialButton firstButton;
	public final TextView label;
	public final MaterialButton secondButton;


	/**
	 * Arguments map in order: holderButton to firstButton, actionLabel to label, extraButton to
	 * secondButton.
	 */
	public ButtonTextBinding(Object bindingComponent, View root, MaterialButton holderButton, TextView actionLabel, MaterialButton extraButton) {
		super(bindingComponent, root, 0);
		this.firstButton = holderButton;
		this.label = actionLabel;
		this.secondButton = extraButton;
	}

}
