/*
 * Handles a reminder alarm in three steps: it reads the reminder id from the intent's data URI,
 * posts a high-priority notification that opens MainActivity, and then reloads that reminder's row
 * from the Room database for AppHelpers.scheduleReminder. The notification channel is registered
 * before anything is posted. The permission check ends the whole method, so it blocks rescheduling
 * as well as posting. The static AccentSettings.reminderDao is shared state that must be set
 * before an alarm arrives.
 */
package com.zenvalia.conjuu.ui.prefs;

import com.zenvalia.conjuu.R;
import compat.ReminderChannel;


import util.AppHelpers;


import app.conjugate.Reminder;
import app.conjugate.StudyListRepository;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.util.Log;


import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.data.AppDatabase;



import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import app.prefkeys.PreferenceKeys;
import app.settings.AccentSettings;

public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Reminder reminder;
        NullChecks.checkNotNullParameter("context", ctx);
        NullChecks.checkNotNullParameter("intent", intent);
        Uri data = intent.getData();
        // A missing URI becomes the text "null", which is too short for the substring below, so
        // that call throws StringIndexOutOfBoundsException. A suffix that is not a number makes
        // parseInt throw NumberFormatException.
        String uriStr = String.valueOf(data);
        // The reminder id follows a fixed 17-character prefix of the data URI.
        int reminderId = Integer.parseInt(uriStr.substring(17));
        Log.d("kegel - AlarmReceiver", "onReceive " + reminderId);
        ctx.getSharedPreferences(PreferenceKeys.preferencesName(ctx), 0);
        Intent toMain = new Intent(ctx, MainActivity.class);
        // CLEAR_TOP closes any activities above an existing MainActivity in its task instead of
        // stacking a new copy.
        toMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Every reminder uses request code 100, so they all share one PendingIntent, which
        // FLAG_UPDATE_CURRENT refreshes in place.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 100, toMain, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, "com.zenvalia.conjuu");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle("Conjuu");
        builder.setContentText("Hallo!");
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        // This later call replaces PRIORITY_DEFAULT, so the notification is built with high
        // priority.
        builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        builder.setCategory("reminder");
        builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder.setSound(defaultUri);
        builder.setNumber(1);
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), R.mipmap.ic_launcher);
        Bitmap own = null;
        // If decoding fails, the large icon stays null and the notification shows none.
        if (bitmap != null) {
            if (Build.VERSION.SDK_INT < 27) {
                Resources res = builder.mContext.getResources();
                int maxWidth = res.getDimensionPixelSize(2131165282);
                int maxHeight = res.getDimensionPixelSize(2131165281);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    // The scale keeps the aspect ratio and fits both limits. For example, a
                    // 192x192 icon with limits 128 and 96 gives s = min(0.667, 0.5) = 0.5, which
                    // yields 96x96. Math.max(1, …) prevents division by zero.
                    double s = Math.min(((double) maxWidth) / Math.max(1, bitmap.getWidth()), ((double) maxHeight) / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * s), (int) Math.ceil(bitmap.getHeight() * s), true);
                }
            }
            own = bitmap;
        }
        builder.setLargeIcon(own);
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(ctx);
        // Channels exist only from API 26. Registering the same channel on every alarm keeps it
        // present if it was deleted.
        if (Build.VERSION.SDK_INT >= 26) {
            ReminderChannel.prepareChannel();
            NotificationChannel channel = ReminderChannel.getChannel();
            notificationManager.createNotificationChannel(channel);
        }
        // A result of 0 means the permission is granted. Returning here also skips onReminderFired
        // and the rescheduling below.
        if (ContextCompat.checkSelfPermission(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
            Log.d("CONJUU - AlarmReceiver", "onReceive - no permission");
            return;
        }
        Notification n = builder.build();
        BaseBundle bb = n.extras;
        // When the extras ask for the side channel, NotificationManagerCompat queues the
        // notification to it and cancels id 100 rather than posting it.
        if (bb != null && bb.getBoolean("android.support.useSideChannel")) {
            notificationManager.notify(null, 100, n);
        } else {
            notificationManager.notify(null, 100, n);
        }
        AppHelpers.onReminderFired(ctx);
        // The lateinit-style check throws UninitializedPropertyAccessException if the DAO was
        // never assigned. The following throw null is never reached.
        StudyListRepository repository = AccentSettings.reminderDao;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reminderDao");
            throw null;
        }
        // Room's pooled query object has one bind slot, and that slot is filled with the id parsed
        // from the URI.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM reminders WHERE id = ?", 1);
        acquire.bindLong(1, reminderId);
        AppDatabase appDatabase = (AppDatabase) repository.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = appDatabase.query(acquire, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "time");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "on");
            // If no row has that id, scheduleReminder receives null. A non-zero "on" column
            // becomes true.
            if (query.moveToFirst()) {
                reminder = new Reminder(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3) != 0);
            } else {
                reminder = null;
            }
        } finally {
            // The cursor is closed and the pooled query is returned even when a column lookup
            // throws.
            query.close();
            acquire.release();
        }
        AppHelpers.scheduleReminder(reminder, ctx);
    }
}
