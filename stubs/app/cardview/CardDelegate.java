package app.cardview;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

/**
 * Stand-in for CardView's CardViewDelegate (a private field of CardView), as the dead library copy
 * app.ui.card.CardShapeHelper uses it. CardView keeps its shadow padding private (its setPadding is
 * a no-op), so setShadowPadding only records the values here.
 */
public final class CardDelegate {
    public final Object cardView;
    public final Object background;
    public final Rect shadowPadding = new Rect();

    public CardDelegate(CardView cardView) {
        this.cardView = cardView;
        this.background = cardView.getBackground();
    }

    public void setShadowPadding(int left, int top, int right, int bottom) {
        shadowPadding.set(left, top, right, bottom);
    }
}
