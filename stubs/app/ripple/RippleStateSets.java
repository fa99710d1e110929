package app.ripple;

/**
 * Stand-in for Material RippleUtils' pressed state set (private there), which the dead library copy
 * app.ui.card.CardShapeHelper reads into an unused local.
 */
public final class RippleStateSets {
    public static final int[] states = {android.R.attr.state_pressed};
}
