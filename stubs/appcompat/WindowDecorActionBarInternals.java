// Stand-in for appcompat's WindowDecorActionBar (its container field is package-private), for
// AnimationUpdateListener's dead kind 4, which nothing in the app constructs. containerView is mContainerView.
package appcompat;

import android.view.View;

public class WindowDecorActionBarInternals {
    public View containerView;
}
