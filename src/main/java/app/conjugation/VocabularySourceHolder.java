package app.conjugation;

import B0.n0_2;

import app.ui.binding.SelectItemBinding;

/**
 * Holds the text binding; its root becomes the item view.
 */
public final class VocabularySourceHolder extends n0_2 {
    public final SelectItemBinding source;

    public VocabularySourceHolder(SelectItemBinding textBinding) {
        super(textBinding.getRoot());
        this.source = textBinding;
    }
}
