// Stand-in for Material's ClearTextEndIconDelegate (not public in material 1.4.0), for
// AnimationUpdateListener's dead last kind (clear-icon fade), which nothing in the app constructs.
// d = the end icon view.
package r2;

import android.view.View;

public class j_2 {
    public View d;
}
