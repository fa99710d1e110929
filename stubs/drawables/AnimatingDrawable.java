// Stand-in: a library drawable whose frame runnable is DispatchTask kind 21 (nothing in the app
// constructs it).
package drawables;

import android.graphics.drawable.Drawable;

public abstract class AnimatingDrawable extends Drawable {
    public void update(boolean animate) {
    }
}
