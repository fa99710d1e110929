/*
 * Gives direct final access to an image button and two text views belonging to one bound layout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding2 extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final ImageButton iconButton;
	public final TextView subtitleText;
	public final TextView titleText;


	/**
	 * Note the argument order: titleText comes before subtitleText, unlike the field declarations.
	 */
	public ImageTextBinding2(Object bindingComponent, View view, ImageButton iconButton, TextView titleText, TextView subtitleText) {
		super(bindingComponent, view, 0);
		this.iconButton = iconButton;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

}
