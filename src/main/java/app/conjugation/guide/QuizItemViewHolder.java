package app.conjugation.guide;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.LayoutLabelBinding;

/**
 * Wraps a LayoutLabelBinding. Its root view e becomes the holder's item view.
 */
public final class QuizItemViewHolder extends RecyclerViewHolder {

    public final LayoutLabelBinding state;

    public QuizItemViewHolder(LayoutLabelBinding chipItemBinding) {
        super(chipItemBinding.getRoot());
        this.state = chipItemBinding;
    }
}
