// Stand-in: appcompat's DropDownListView keeps its hover runnable private; DispatchTask kind 24
// (nothing in the app constructs it) clears it here.
package lists;

public class HoverListView {
    public Runnable hoverRunnable;

    public void drawableStateChanged() {
    }
}
