/*
 * The holder's item view is the root of the stored placeholder binding, so view and binding always
 * belong to the same row.
 */
package app.ui.clicks;

import app.tasks.RecyclerViewHolder;
import app.ui.binding.PlaceholderBinding;

/**
 * Holds the PlaceholderBinding so the adapter can reach this row's views.
 */
public final class AddListViewHolder extends RecyclerViewHolder {
    public final PlaceholderBinding binding;

    public AddListViewHolder(PlaceholderBinding placeholderBinding) {
        super(placeholderBinding.getRoot());
        this.binding = placeholderBinding;
    }
}
