package material;

import android.os.Handler;
import android.os.Message;

/**
 * Stand-in for the main-looper Handler.Callback of Material's SnackbarManager (package-private
 * there), as the dead library copy platform.PlatformBridge (kind 3) constructs it. It handles no
 * message.
 */
public final class SnackbarManagerCallback implements Handler.Callback {
    public final int kind;
    public final Object owner;

    public SnackbarManagerCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Material's version handles its timeout message and returns true.
        return false;
    }
}
