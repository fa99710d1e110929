/*
 * Holds a DetailBinding for row binding; its root view becomes the holder's item view.
 */
package app.ui.clicks;

import app.tasks.RecyclerViewHolder;

import app.ui.binding.DetailBinding;

public final class ProgressViewHolder extends RecyclerViewHolder {
   public final DetailBinding binding;

   public ProgressViewHolder(DetailBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
   }
}
