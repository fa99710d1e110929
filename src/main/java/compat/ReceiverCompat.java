/*
 * Wraps registerReceiver with the RECEIVER_NOT_EXPORTED flag, so broadcasts sent by other apps are
 * not delivered to the receiver.
 */
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Registers a receiver for the app's own broadcasts, as API 33 requires: not exported.
 */
public final class ReceiverCompat {
    public static void register(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
