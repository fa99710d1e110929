// Stand-in for Material's ClearTextEndIconDelegate (not public in material 1.4.0), for
// AnimationUpdateListener's dead last kind (clear-icon fade), which nothing in the app constructs.
// Only the end icon view.
package material;

import android.view.View;

public class ClearTextIconDelegate {
    public View endIconView;
}
