package app.conjugation;

import B0.n0_2;

import app.ui.binding.SelectItemBinding;

/**
 * Holds a verb-type row of the practice setup; its root becomes the item view.
 */
public final class VerbTypeHolder extends n0_2 {
    public final SelectItemBinding source;

    public VerbTypeHolder(SelectItemBinding binding) {
        super(binding.root);
        this.source = binding;
    }
}
