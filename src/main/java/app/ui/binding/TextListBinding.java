/*
 * Keeps a text view and a linear layout of one bound layout root in final fields for direct use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextListBinding extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final LinearLayout listLayout;
	public final TextView textView;

	/**
	 * Takes textView before listLayout, the reverse of the field declarations.
	 */
	public TextListBinding(Object bindingComponent, View view, TextView textView, LinearLayout listLayout) {
		super(bindingComponent, view, 0);
		this.textView = textView;
		this.listLayout = listLayout;
	}

}
