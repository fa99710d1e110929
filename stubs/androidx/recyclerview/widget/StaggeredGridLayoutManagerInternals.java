// Stand-in: StaggeredGridLayoutManager.checkForGaps() is package-private in recyclerview; DispatchTask
// kind 1 (its gap-check runnable, which nothing in the app constructs) calls it here.
package androidx.recyclerview.widget;

public class StaggeredGridLayoutManagerInternals {
    public boolean checkForGaps() {
        // Always false here. The library's checkForGaps can find gaps, request a layout and return
        // true.
        return false;
    }
}
