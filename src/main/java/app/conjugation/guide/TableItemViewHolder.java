package app.conjugation.guide;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CardInfoBinding;

/**
 * Wraps a CardInfoBinding. Its root view e becomes the holder's item view.
 */
public final class TableItemViewHolder extends RecyclerView.ViewHolder {

    public final CardInfoBinding state;

    public TableItemViewHolder(CardInfoBinding cardInfoBinding) {
        super(cardInfoBinding.getRoot());
        this.state = cardInfoBinding;
    }
}
