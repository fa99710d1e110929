/*
 * Exposes one text view and one Material button from a bound layout root as final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class TextButtonBinding
		extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final MaterialButton button;
	public final TextView textView;

	/**
	 * The text view comes first in the argument list, before the button.
	 */
	public TextButtonBinding(Object bindingComponent, View root, TextView textView, MaterialButton button) {
		super(bindingComponent, root, 0);
		this.textView = textView;
		this.button = button;
	}

}
