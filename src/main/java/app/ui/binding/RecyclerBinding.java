package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding
		extends ViewDataBinding {

	public static final int NO_ID = 0;

	public final RecyclerView recyclerView;

	/**
	 * The first argument goes to ViewDataBinding as the binding component; the root
	 * view is the second.
	 */
	public RecyclerBinding(Object bindingComponent, View view, RecyclerView recyclerView) {
		super(bindingComponent, view, 0);
		this.recyclerView = recyclerView;
	}

}
