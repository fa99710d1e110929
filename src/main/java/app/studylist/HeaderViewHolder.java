/*
 * Row holder for a TextButtonBinding: the binding's root goes to ViewHolder as the item view, and
 * the binding itself is kept, so whoever holds the row reaches its views without looking them up.
 */
package app.studylist;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextButtonBinding;

/**
 * Keeps the row binding next to the holder, and the binding's root view becomes the item view.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final TextButtonBinding binding;

    public HeaderViewHolder(TextButtonBinding textButtonBinding) {
        super(textButtonBinding.getRoot());
        this.binding = textButtonBinding;
    }
}
