/*
 * Row holder that passes the binding's root to RecyclerViewHolder and keeps the binding final in
 * source, so bind code can reach the row's views.
 */
package app.conjugation;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.SelectItemBinding;

/**
 * Holds a verb-type row of the practice setup; its root becomes the item view.
 */
public final class VerbTypeHolder extends RecyclerViewHolder {
    public final SelectItemBinding source;

    public VerbTypeHolder(SelectItemBinding binding) {
        super(binding.getRoot());
        this.source = binding;
    }
}
