package app.ui.listeners;

import app.tasks.RecyclerViewHolder;
import app.ui.binding.TextButtonBinding;

/**
 * A [RecyclerViewHolder] to be used for a RecyclerView containing verb headers
 */
public final class VerbHeaderViewHolder extends RecyclerViewHolder {
	/**
	 * Kept so the header title and action text can be updated in place.
	 */
	public final TextButtonBinding binding;

	public VerbHeaderViewHolder(TextButtonBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
