// Stand-in: appcompat (served) keeps SupportActionModeWrapper's wrapped mode (mWrappedObject)
// package-private; this subclass exposes it as mWrappedObject for
// ActionModeCallbackWrapper's SupportActionModeWrapper.CallbackWrapper role copy.
package appcompat;

import android.content.Context;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public final ActionMode mWrappedObject;

    public ActionModeWrapper(Context context, ActionMode mode) {
        super(context, mode);
        this.mWrappedObject = mode;
    }
}
