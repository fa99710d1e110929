// Stand-in: a library overlay whose view DispatchTask kind 7 (nothing in the app constructs it)
// invalidates.
package overlay;

import android.view.View;

public class OverlayController {
    public View view;
}
