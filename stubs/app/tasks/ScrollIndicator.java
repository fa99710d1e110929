// Stand-in: RecyclerView's FastScroller keeps its animation state and fader private; DispatchTask kind 0
// (its hide runnable, which nothing in the app constructs) reads them under these names.
package app.tasks;

import android.animation.ValueAnimator;

public class ScrollIndicator {
    public int animationState;
    public ValueAnimator fadeAnimator = ValueAnimator.ofFloat(0f, 1f);
}
