package app.conjugation;

import B0.n0_2;

import app.ui.binding.SelectItemBinding;

/**
 * Holds a tense row of the selector; its root becomes the item view.
 */
public final class SelectorItemHolder extends n0_2 {
    public final SelectItemBinding source;

    public SelectorItemHolder(SelectItemBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
