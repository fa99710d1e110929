// Stand-in for Material's MaterialCardViewHelper (its members are private in material 1.4.0), for
// AnimationUpdateListener's dead kind 1 (checked-icon fade), which nothing in the app constructs.
// Only the members that role touches: j = checkedIcon, x = checkedAnimationProgress.
package X1;

import android.graphics.drawable.Drawable;

public class c_2 {
    public Drawable j;
    public float x;
}
