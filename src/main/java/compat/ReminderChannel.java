/*
 * Builds one high-importance notification channel on first call and keeps it in a static field;
 * getChannel returns null until prepareChannel has run.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * The reminder notification channel. Its id is the one AlarmReceiver's notifications are posted on.
 */
public final class ReminderChannel {
    public static NotificationChannel channel;

    public static void prepareChannel() {
        if (channel == null) {
            channel = new NotificationChannel("com.zenvalia.conjuu", "Conjuu", NotificationManager.IMPORTANCE_HIGH);
        }
    }

    public static NotificationChannel getChannel() {
        return channel;
    }
}
