/*
 * View holder for selector tense rows. It keeps the item binding reachable through source after
 * its root is handed to RecyclerViewHolder.
 */
package app.conjugation;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.SelectItemBinding;

/**
 * Holds a tense row of the selector; its root becomes the item view.
 */
public final class SelectorItemHolder extends RecyclerViewHolder {
    public final SelectItemBinding source;

    public SelectorItemHolder(SelectItemBinding binding) {
        super(binding.getRoot());
        this.source = binding;
    }
}
