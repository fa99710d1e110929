// Stand-in: appcompat's ToolbarActionBar keeps its window callback and menu private; DispatchTask
// kind 20 (its menu invalidator, which nothing in the app constructs) reads them here.
package actionbar;

import android.view.Menu;
import android.view.Window;

public abstract class ToolbarMenuHost {
    public Window.Callback windowCallback;

    public abstract Menu menu();
}
