package app.ui.card;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * Stand-in for MaterialCardViewHelper's anonymous InsetDrawable (not public in Material), as the
 * dead library copy app.ui.card.CardShapeHelper constructs it.
 */
public class CardInsetDrawable extends InsetDrawable {
    public CardInsetDrawable(Drawable drawable, int left, int top, int right, int bottom) {
        super(drawable, left, top, right, bottom);
    }
}
