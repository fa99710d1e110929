package app.conjugation.guide;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.CardInfoBinding;

/**
 * Wraps a CardInfoBinding. Its root view e becomes the holder's item view.
 */
public final class TableItemViewHolder extends RecyclerViewHolder {

    public final CardInfoBinding state;

    public TableItemViewHolder(CardInfoBinding cardInfoBinding) {
        super(cardInfoBinding.getRoot());
        this.state = cardInfoBinding;
    }
}
