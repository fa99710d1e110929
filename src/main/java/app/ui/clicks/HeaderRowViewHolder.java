/*
 * Uses the root of the given TitleBinding as the item view and keeps the binding alongside it.
 */
package app.ui.clicks;

import app.tasks.RecyclerViewHolder;
import app.ui.binding.TitleBinding;

/**
 * Holds the TitleBinding so the adapter can reach this row's views.
 */
public final class HeaderRowViewHolder extends RecyclerViewHolder {
    public final TitleBinding binding;

    public HeaderRowViewHolder(TitleBinding titleBinding) {
        super(titleBinding.getRoot());
        this.binding = titleBinding;
    }
}
