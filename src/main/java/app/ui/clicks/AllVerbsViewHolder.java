/*
 * The holder's item view is the root of the stored ImageTextBinding, so the two always belong to
 * the same row.
 */
package app.ui.clicks;

import app.tasks.RecyclerViewHolder;
import app.ui.binding.ImageTextBinding;

/**
 * Holds the ImageTextBinding so the adapter can reach this row's views.
 */
public final class AllVerbsViewHolder extends RecyclerViewHolder {
    public final ImageTextBinding binding;

    public AllVerbsViewHolder(ImageTextBinding imageTextBinding) {
        super(imageTextBinding.getRoot());
        this.binding = imageTextBinding;
    }
}
