// Stand-in: Material's BottomSheetBehavior.StateSettlingTracker is private; DispatchTask kind 10 (its
// settle runnable, which nothing in the app constructs) reads these members.
package app.tasks;

public class SettleTracker {
    public boolean posted;
    public Object behavior;
    public int targetState;

    public void settleToState(int state) {
    }
}
