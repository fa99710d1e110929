package com.zenvalia.conjuu.ui.prefs;

import compat.StudyListVocabQuery;

import C0.w_2;

import util.CharUtils;

import R.D_2;
import R.E_2;
import R.H_2;
import R.I_2;
import R.p_2;
import R.q_2;

import app.conjugate.Reminder;
import app.conjugate.StudyListRepository;

import V2.e_2;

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

import androidx.core.graphics.drawable.IconCompat;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.data.AppDatabase;

import settings.AccentSettings;

import y0.y;

/**
 * Posts the reminder notification, then reschedules the same reminder from its database row.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context ctx, Intent intent) {
        Reminder reminder;
        e_2.e("context", ctx);
        e_2.e("intent", intent);
        Uri data = intent.getData();
        String uriStr = String.valueOf(data);
        // The reminder id follows a fixed 17-character prefix of the data URI.
        int reminderId = Integer.parseInt(uriStr.substring(17));
        Log.d("kegel - AlarmReceiver", "onReceive " + reminderId);
        ctx.getSharedPreferences(y.a(ctx), 0);
        Intent toMain = new Intent(ctx, MainActivity.class);
        toMain.setFlags(67108864);
        // Request code 100 is fixed, so every reminder shares one PendingIntent.
        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE replaces its contents instead of creating a second
        // one.
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 100, toMain, 201326592);
        q_2 builder = new q_2(ctx, "com.zenvalia.conjuu");
        Notification notification = builder.s;
        notification.icon = 2131231137;
        builder.e = q_2.b("Conjuu");
        builder.f = q_2.b("Hallo!");
        builder.j = 0;
        builder.g = pendingIntent;
        // FLAG_AUTO_CANCEL: tapping the notification dismisses it.
        notification.flags |= 16;
        builder.j = 1;
        builder.n = "reminder";
        builder.p = 1;
        Uri defaultUri = RingtoneManager.getDefaultUri(2);
        notification.sound = defaultUri;
        notification.audioStreamType = -1;
        notification.audioAttributes = p_2.a(p_2.e(p_2.c(p_2.b(), 4), 5));
        builder.i = 1;
        Bitmap bitmap = BitmapFactory.decodeResource(ctx.getResources(), 2131689472);
        IconCompat own = null;
        if (bitmap != null) {
            // Below API 27 the large icon is scaled down to fit the limits while keeping its
            // aspect ratio. For example, 256x128 with 128x128 limits gives s = min(0.5, 1.0) = 0.5
            // and a result of 128x64. Math.max(1, ...) keeps a zero dimension from dividing by
            // zero.
            if (Build.VERSION.SDK_INT < 27) {
                Resources res = builder.a.getResources();
                int maxWidth = res.getDimensionPixelSize(2131165282);
                int maxHeight = res.getDimensionPixelSize(2131165281);
                if (bitmap.getWidth() > maxWidth || bitmap.getHeight() > maxHeight) {
                    double s = Math.min(((double) maxWidth) / Math.max(1, bitmap.getWidth()), ((double) maxHeight) / Math.max(1, bitmap.getHeight()));
                    bitmap = Bitmap.createScaledBitmap(bitmap, (int) Math.ceil(bitmap.getWidth() * s), (int) Math.ceil(bitmap.getHeight() * s), true);
                }
            }
            own = new IconCompat(1);
            own.b = bitmap;
        }
        builder.h = own;
        I_2 notificationManager = new I_2(ctx);
        // From API 26 a notification needs an existing channel, so the channel is registered
        // before anything is posted.
        if (Build.VERSION.SDK_INT >= 26) {
            StudyListVocabQuery.prepareChannel();
            NotificationChannel channel = StudyListVocabQuery.createChannel();
            D_2.a(notificationManager.a, channel);
        }
        // Without the notification permission this returns early, which also skips onReminderFired
        // and the rescheduling below, so this reminder does not fire again until something else
        // schedules it.
        if (S.d_2.a(ctx, "android.permission.POST_NOTIFICATIONS") != 0) {
            Log.d("CONJUU - AlarmReceiver", "onReceive - no permission");
            return;
        }
        Notification n = builder.a();
        BaseBundle bb = n.extras;
        // When the extras ask for the side channel, the notification is queued to a handler that
        // is created once under the I_2.e lock. Id 100 is cancelled rather than posted.
        if (bb != null && bb.getBoolean("android.support.useSideChannel")) {
            E_2 task = new E_2(ctx.getPackageName(), n);
            synchronized (I_2.e) {
                if (I_2.f == null) {
                    I_2.f = new H_2(ctx.getApplicationContext());
                }
                I_2.f.b.obtainMessage(0, task).sendToTarget();
            }
            notificationManager.a.cancel(null, 100);
        } else {
            // The fixed id 100 means a new reminder replaces the previous one instead of stacking.
            notificationManager.a.notify(null, 100, n);
        }
        CharUtils.onReminderFired(ctx);
        StudyListRepository repository = AccentSettings.reminderDao;
        // reminderDao must be set before any alarm fires; otherwise this throws.
        if (repository == null) {
            e_2.i("reminderDao");
            throw null;
        }
        w_2 acquire = w_2.a("SELECT * FROM reminders WHERE id = ?", 1);
        acquire.e(1, reminderId);
        AppDatabase appDatabase = (AppDatabase) repository.database;
        appDatabase.c();
        Cursor query = appDatabase.m(acquire, null);
        // The cursor and the bound query are released even if reading a column throws.
        try {
            int columnIndexOrThrow = U0.q_2.y(query, "id");
            int columnIndexOrThrow2 = U0.q_2.y(query, "time");
            int columnIndexOrThrow3 = U0.q_2.y(query, "on");
            // If no row has this id, for example after the reminder was deleted, the reminder is
            // null and scheduleReminder receives null.
            if (query.moveToFirst()) {
                reminder = new Reminder(query.getInt(columnIndexOrThrow), query.getInt(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3) != 0);
            } else {
                reminder = null;
            }
        } finally {
            query.close();
            acquire.b();
        }
        CharUtils.scheduleReminder(reminder, ctx);
    }
}
