package app.cardshadow;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for androidx.cardview's RoundRectDrawable (package-private there), as the dead library
 * copy app.ui.card.CardShapeHelper reads its padding and radius.
 */
public abstract class RoundRectBackground extends Drawable {
    public float padding;
    public float radius;
}
