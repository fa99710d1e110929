package app.conjugation;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.SelectItemBinding;

/**
 * Holds the text binding; its root becomes the item view.
 */
public final class TenseSourceHolder extends RecyclerViewHolder {
    public final SelectItemBinding source;

    public TenseSourceHolder(SelectItemBinding textBinding) {
        super(textBinding.root);
        this.source = textBinding;
    }
}
