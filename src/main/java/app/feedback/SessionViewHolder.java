/*
 * Holds a TextListBinding row that the adapter fills as a numbered session header above that
 * session's answers.
 */
package app.feedback;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.TextListBinding;

public final class SessionViewHolder extends RecyclerViewHolder {
    public final TextListBinding binding;

    public SessionViewHolder(TextListBinding vbinding) {
        super(vbinding.getRoot());

        this.binding = vbinding;
    }
}
