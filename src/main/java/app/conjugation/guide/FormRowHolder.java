/*
 * Holder for a form row: the constructor hands the binding's root to RecyclerViewHolder as the
 * item view and keeps the binding final for bind-time updates.
 */
package app.conjugation.guide;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.LayoutLabelBinding;

/**
 * Wraps a LayoutLabelBinding. Its root view e becomes the holder's item view.
 */
public final class FormRowHolder extends RecyclerViewHolder {

    public final LayoutLabelBinding binding;

    public FormRowHolder(LayoutLabelBinding chipItemBinding) {
        super(chipItemBinding.getRoot());
        this.binding = chipItemBinding;
    }
}
