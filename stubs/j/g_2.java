// Stand-in: appcompat (served) keeps SupportActionModeWrapper's wrapped mode (mWrappedObject)
// package-private; this subclass, under the name the code uses, exposes it as b for
// ActionModeCallbackWrapper's SupportActionModeWrapper.CallbackWrapper role copy.
package j;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class g_2 extends SupportActionModeWrapper {
    public final ActionMode b;

    public g_2(Context context, ActionMode mode) {
        super(context, mode);
        this.b = mode;
    }
}
