/*
 * View holder for selector header rows. It keeps the two-text binding reachable through source
 * after its root is handed to RecyclerViewHolder.
 */
package app.conjugation;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.TwoTextBinding;

/**
 * Holds the two-text binding; its root becomes the item view.
 */
public final class SelectorHeaderHolder extends RecyclerViewHolder {
    public final TwoTextBinding source;

    public SelectorHeaderHolder(TwoTextBinding twoTextBinding) {
        super(twoTextBinding.getRoot());
        this.source = twoTextBinding;
    }
}
