package app.conjugation;

import B0.n0_2;

import app.ui.binding.SelectItemBinding;

/**
 * Holds the text binding; its root becomes the item view.
 */
public final class TenseSourceHolder extends n0_2 {
    public final SelectItemBinding source;

    public TenseSourceHolder(SelectItemBinding textBinding) {
        super(textBinding.getRoot());
        this.source = textBinding;
    }
}
