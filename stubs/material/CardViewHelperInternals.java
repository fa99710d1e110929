// Stand-in for Material's MaterialCardViewHelper (its members are private in material 1.4.0), for
// AnimationUpdateListener's dead kind 1 (checked-icon fade), which nothing in the app constructs.
// Only the members that role touches.
package material;

import android.graphics.drawable.Drawable;

public class CardViewHelperInternals {
    public Drawable checkedIcon;
    public float checkedAnimationProgress;
}
