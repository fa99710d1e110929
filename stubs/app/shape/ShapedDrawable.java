package app.shape;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Stand-in for the newer Material MaterialShapeDrawable the dead library copy
 * app.ui.card.CardShapeHelper (MaterialCardViewHelper) was taken from: material 1.4.0's class plus
 * the shadow-bypass flag it lacks (compatShadow, only recorded here).
 */
public class ShapedDrawable extends MaterialShapeDrawable {
    /**
     * Only stored here; the newer Material drawable reads this flag when drawing its compat
     * shadow.
     */
    public boolean compatShadow;

    public ShapedDrawable() {
        super();
    }

    public ShapedDrawable(ShapeAppearanceModel shapeModel) {
        super(shapeModel);
    }

    public ShapedDrawable(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
