package app.conjugation;

import B0.n0_2;

import app.ui.binding.TwoTextBinding;

/**
 * Holds the two-text binding; its root becomes the item view.
 */
public final class ReflexiveSourceHolder extends n0_2 {
    public final TwoTextBinding source;

    public ReflexiveSourceHolder(TwoTextBinding twoTextBinding) {
        super(twoTextBinding.getRoot());
        this.source = twoTextBinding;
    }
}
