/*
 * RecyclerView holder for an icon-and-label row; the constructor passes the binding's root to
 * ViewHolder and stores the binding as a final field.
 */
package app.prefs;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.IconLabelBinding;

/**
 * Keeps the binding so bind-time code can reach the row's views. Its root becomes the holder's
 * itemView.
 */
public final class AppItemViewHolder extends RecyclerView.ViewHolder {

    public final IconLabelBinding binding;

    public AppItemViewHolder(IconLabelBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
