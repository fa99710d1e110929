/*
 * Row holder for the speaker row. It keeps its MediaActionsBinding and an AnimatedVectorDrawable
 * slot, which starts null and is never set in this class.
 */
package app.conjugation.ui;

import app.tasks.RecyclerViewHolder;

import android.graphics.drawable.AnimatedVectorDrawable;

import app.ui.binding.MediaActionsBinding;

public final class SpeakerViewHolder extends RecyclerViewHolder {
    public final MediaActionsBinding binding;
    public AnimatedVectorDrawable drawable;

    public SpeakerViewHolder(MediaActionsBinding mediaActionsBinding) {
        super(mediaActionsBinding.getRoot());
        this.binding = mediaActionsBinding;
        this.drawable = null;
    }
}
