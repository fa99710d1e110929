package app.feedback;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.TextListBinding;

/**
 * Holds the header binding that receives the numbered session label.
 */
public final class SessionViewHolder extends RecyclerView.ViewHolder {
    public final TextListBinding binding;

    public SessionViewHolder(TextListBinding vbinding) {
        super(vbinding.getRoot());

        this.binding = vbinding;
    }
}
