// Stand-in: androidx.core's AutoScrollHelper keeps these members private; DispatchTask kind 22 (its
// scroll runnable, which nothing in the app constructs) reads them here.
package scroll;

import android.view.View;
import android.widget.ListView;

public abstract class AutoScroller {
    public boolean animating;
    public boolean needsReset;
    public boolean needsCancel;
    public Scroller scroller = new Scroller();
    public View targetView;
    public ListView listView;

    public abstract boolean shouldAnimate();

    public static class Scroller {
        public long startTime;
        public long stopTime;
        public long lastDeltaTime;
        public float stopValue;
        public int rampDownDuration;
        public float velocityY;

        public float valueAt(long time) {
            // Always 0 here; AutoScrollHelper computes a ramp value from these times.
            return 0f;
        }
    }
}
