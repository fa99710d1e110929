// Stand-in: ViewDragHelper.setDragState is package-private; DispatchTask kind 23 (its settle-end
// runnable, which nothing in the app constructs) calls it here.
package drag;

public class DragHelper {
    /**
     * Does nothing, while ViewDragHelper stores the state and calls its callback's
     * onViewDragStateChanged.
     */
    public void setDragState(int state) {
    }
}
