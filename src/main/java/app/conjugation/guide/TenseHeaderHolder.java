/*
 * Holder for a tense header row: the constructor hands the binding's root to RecyclerViewHolder as
 * the item view and keeps the binding final.
 */
package app.conjugation.guide;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.CardInfoBinding;

/**
 * Wraps a CardInfoBinding. Its root view e becomes the holder's item view.
 */
public final class TenseHeaderHolder extends RecyclerViewHolder {

    public final CardInfoBinding binding;

    public TenseHeaderHolder(CardInfoBinding cardInfoBinding) {
        super(cardInfoBinding.getRoot());
        this.binding = cardInfoBinding;
    }
}
