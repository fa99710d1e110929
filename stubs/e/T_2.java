// Stand-in for appcompat's WindowDecorActionBar (its container field is package-private), for
// AnimationUpdateListener's dead kind 4, which nothing in the app constructs. i = mContainerView.
package e;

import android.view.View;

public class T_2 {
    public View i;
}
