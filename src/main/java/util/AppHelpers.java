/*
 * Keeps reminder alarms in step with the stored reminders. prepare opens the reminder DAO once,
 * and scheduleReminder turns a reminder's minutes-since-midnight time into the next future instant
 * and then sets or cancels its alarm. onBootCompleted schedules every stored reminder again.
 * updateReminder schedules one reminder and enables the boot receiver only while some reminder is
 * on. Two small view helpers for the test screen follow.
 */
package util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.zenvalia.conjuu.R;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.prefs.AlarmBootReceiver;
import com.zenvalia.conjuu.ui.prefs.AlarmReceiver;

import java.util.Calendar;
import java.util.List;

import app.conjugate.Reminder;
import app.conjugate.StudyListRepository;
import app.settings.AccentSettings;

/**
 * Schedules the daily reminder alarms, and holds the test screen's keyboard and highlight helpers.
 * Each alarm targets AlarmReceiver with the data URI "reminder://alarm/<id>", whose 17-character
 * prefix AlarmReceiver strips to find the reminder.
 */
public final class AppHelpers {
    public static final String URI_PREFIX = "reminder://alarm/";

    /** Opens the reminder DAO that AlarmReceiver reads, when nothing has opened it yet. */
    public static void prepare(Context ctx) {
        if (AccentSettings.reminderDao == null) {
            // The DAO is kept in a static field of AccentSettings, so this one instance serves
            // every later call in the process.
            AppDatabase database = (AppDatabase) AccentSettings.databaseBuilder(ctx.getApplicationContext(), "vocabularies").allowMainThreadQueries().build();
            AccentSettings.reminderDao = database.reminderDao();
        }
    }

    /** An alarm may fire in a new process, where the reminder DAO is not open yet. */
    public static void onReminderFired(Context ctx) {
        prepare(ctx);
    }

    /** Sets the reminder's next alarm, or cancels it when the reminder is off; a deleted (null) one is left alone. */
    public static void scheduleReminder(Reminder reminder, Context ctx) {
        if (reminder == null) {
            return;
        }
        AlarmManager alarmManager = (AlarmManager) ctx.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(ctx, AlarmReceiver.class);
        intent.setAction("com.zenvalia.conjuu.ui.prefs.AlarmReceiver");
        // Including the id in the data makes intents for different reminders distinct, even though
        // their action and component match; the request code below is the id as well.
        intent.setData(Uri.parse(URI_PREFIX + reminder.id));
        // FLAG_UPDATE_CURRENT reuses the PendingIntent for the same id, so rescheduling replaces
        // the earlier alarm rather than adding a second one, and cancel matches it the same way.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, reminder.id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        if (!reminder.on) {
            alarmManager.cancel(pendingIntent);
            return;
        }
        Calendar next = Calendar.getInstance();
        // Example: time 870 sets today's 14:30:00.000; if that is not later than now, one day is
        // added, so the alarm always lies in the future.
        next.set(Calendar.HOUR_OF_DAY, reminder.time / 60);
        next.set(Calendar.MINUTE, reminder.time % 60);
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // With <= a reminder set for exactly the current millisecond fires tomorrow instead of
        // immediately.
        if (next.getTimeInMillis() <= System.currentTimeMillis()) {
            next.add(Calendar.DAY_OF_YEAR, 1);
        }
        // Below API 31 exact alarms need no permission. From 31 on, an app without it gets the
        // inexact call, which may fire later than the set time.
        if (Build.VERSION.SDK_INT < 31 || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), pendingIntent);
        }
    }

    /** After a reboot every alarm is gone: the stored reminders are scheduled again (those that are off stay cancelled). */
    public static void onBootCompleted(Context ctx) {
        prepare(ctx);
        List reminders = AccentSettings.reminderDao.getReminders();
        for (Object reminder : reminders) {
            scheduleReminder((Reminder) reminder, ctx);
        }
    }

    /** A reminder was added, changed, switched or is being deleted (switched off first): its alarm is set again or cancelled. */
    public static void updateReminder(Reminder reminder, Context ctx) {
        scheduleReminder(reminder, ctx);
        // The boot receiver is enabled only while a reminder is on: this one as it is now, the others as stored.
        prepare(ctx);
        // Example: switching reminder 5 off while reminder 2 is on leaves anyOn true. The stored
        // copy of 5 is skipped by id, so its old on value does not count.
        boolean anyOn = reminder.on;
        for (Object stored : AccentSettings.reminderDao.getReminders()) {
            anyOn |= ((Reminder) stored).id != reminder.id && ((Reminder) stored).on;
        }
        int state = anyOn ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
        // DONT_KILL_APP keeps the running process alive when the receiver's enabled state changes.
        ctx.getPackageManager().setComponentEnabledSetting(new ComponentName(ctx, AlarmBootReceiver.class), state, PackageManager.DONT_KILL_APP);
    }

    // The test screen's keyboard and highlight helpers.

    /** Hides the soft keyboard from the fragment's window. */
    public static void hideKeyboard(Fragment fragment) {
        // Without a view there is no window token, so nothing happens.
        View view = fragment.getView();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 hide the keyboard whether it was shown implicitly or explicitly.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Shows a label in the highlight colour (the irregular tense label). */
    public static void highlight(TextView textView) {
        // The colour is resolved through the view's own context, so that context's theme applies.
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.quiz_highlight));
    }
}
