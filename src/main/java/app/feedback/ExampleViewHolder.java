/*
 * Holds an inflated ImageTextBinding2 row so the adapter can fill its title, subtitle and icon
 * button.
 */
package app.feedback;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.ImageTextBinding2;

public final class ExampleViewHolder extends RecyclerViewHolder {
    public final ImageTextBinding2 binding;

    public ExampleViewHolder(ImageTextBinding2 vBinding) {
        super(vBinding.getRoot());
        this.binding = vBinding;
    }
}
