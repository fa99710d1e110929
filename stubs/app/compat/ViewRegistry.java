package app.compat;

import java.util.WeakHashMap;

/**
 * Stand-in for ViewCompat's view map (private there), which the dead library copy
 * app.ui.card.CardShapeHelper reads into an unused local.
 */
public final class ViewRegistry {
    public static WeakHashMap views;
}
