// Stand-in: the name MultiActionCallback gives androidx.core's AccessibilityViewCommand,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.compat;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
