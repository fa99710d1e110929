/*
 * Covers the reminders screen end to end: adding, retiming, switching off and deleting reminders.
 * It also covers the alarms and boot receiver state that follow these changes, and how
 * notification permission is asked for and explained. The reminder DAO is a static shared with the
 * app, so each test clears it first and then reads stored rows through it. The static helpers are
 * reused by AlarmReceiverTest, and the test relies on PrefsActivityTest's start and click for
 * navigation.
 */
package com.zenvalia.conjuu.ui.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.conjugate.Reminder;
import app.settings.AccentSettings;

import com.zenvalia.conjuu.R;

import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsRemindersFragmentTest {
    /**
     * Granting this permission lets reminders be added without a prompt. The permission test
     * leaves it ungranted so the screen asks for it.
     */
    static final String NOTIFY = "android.permission.POST_NOTIFICATIONS";
    /**
     * The tests read this component's enabled state to check that it follows whether any reminder
     * is on.
     */
    static final ComponentName BOOT = new ComponentName("com.zenvalia.conjuu", AlarmBootReceiver.class.getName());

    @Before
    public void freshDatabase() {
        // the reminder DAO is a static: each test has its own files
        AccentSettings.reminderDao = null;
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static ShadowAlarmManager alarms() {
        return shadowOf((AlarmManager) app().getSystemService(AlarmManager.class));
    }

    static Intent alarmIntent(ShadowAlarmManager.ScheduledAlarm alarm) {
        return shadowOf(alarm.operation).getSavedIntent();
    }

    static SettingsRemindersFragment reminders(PrefsActivity activity) {
        return (SettingsRemindersFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Walks the list's attached children in order and returns the match for the given position
     * among views carrying the id. Each match counts position down until it reaches zero. For
     * example, position 1 skips the first match and returns the second. It returns null if there
     * are too few matches, and rows that are off screen are never searched.
     */
    static View row(SettingsRemindersFragment fragment, int position, int id) {
        View found = null;
        for (int i = 0; found == null && i < fragment.getListView().getChildCount(); i++) {
            found = fragment.getListView().getChildAt(i).findViewById(id);
            if (found != null && position-- > 0) found = null;
        }
        return found;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addChangeAndDeleteAReminder() {
        shadowOf(app()).grantPermissions(NOTIFY);
        PrefsActivity activity = PrefsActivityTest.start(new Intent(app(), PrefsActivity.class));
        // Opening the reminders entry pushes its fragment onto the back stack, which is why the
        // count is 1.
        PrefsActivityTest.click(activity, "keyReminders");
        SettingsRemindersFragment fragment = reminders(activity);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // The button adds a reminder that is switched on and schedules its alarm, so one alarm
        // exists afterwards.
        activity.fab.performClick();
        idle();
        assertEquals(1, fragment.reminders.size());
        Reminder stored = (Reminder) AccentSettings.reminderDao.getReminders().get(0);
        assertTrue(stored.on);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // The alarm's data carries the stored reminder's id, which ties the alarm to that row.
        assertEquals("reminder://alarm/" + stored.id, alarmIntent(scheduled.get(0)).getDataString());

        // tapping the row opens the time dialog; 7:30 is stored and the alarm moves to it
        fragment.reminders.get(0).performClick();
        // Idling shows the time dialog under the same tag the preference dialogs use.
        idle();
        DialogFragment timeDialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        AlertDialog dialog = (AlertDialog) timeDialog.getDialog();
        TimePicker picker = dialog.findViewById(R.id.time_picker);
        picker.setHour(7);
        picker.setMinute(30);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // 450 is 7 × 60 + 30, the new time in minutes since midnight.
        assertEquals(450, ((Reminder) AccentSettings.reminderDao.getReminders().get(0)).time);
        scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        // The trigger time is converted back in the default time zone, and only hour and minute
        // are compared.
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(scheduled.get(0).triggerAtTime);
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));

        // The delete button only asks for confirmation. Nothing is removed until the dialog's
        // positive button is clicked.
        row(fragment, 0, R.id.deleteReminder).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(fragment.reminders.isEmpty());
        // Each reminder's preference key is "testReminderKey" plus its id. A null lookup shows the
        // row left the screen as well as the database.
        assertNull(fragment.findPreference("testReminderKey" + stored.id));
        assertTrue(AccentSettings.reminderDao.getReminders().isEmpty());
        assertTrue(alarms().getScheduledAlarms().isEmpty());
        // With no reminder left, the boot receiver is disabled.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, app().getPackageManager().getComponentEnabledSetting(BOOT));

        // exact alarms are not allowed here: the prompt row leads to the system screen
        row(fragment, 0, R.id.okexactAlarmButton).performClick();
        // No idle is needed here, because the click starts the system screen at once.
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", shadowOf(activity).getNextStartedActivity().getAction());

        // up goes back to the settings
        activity.binding.toolbar.getChildAt(0).performClick();
        idle();
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void switchingOffCancelsAndBootReArmsTheEnabledOnes() {
        shadowOf(app()).grantPermissions(NOTIFY);
        // The "goToReminders" extra opens straight on the reminders fragment, so no entry has to
        // be clicked.
        Intent intent = new Intent(app(), PrefsActivity.class).putExtra("goToReminders", true);
        PrefsActivity activity = PrefsActivityTest.start(intent);
        SettingsRemindersFragment fragment = reminders(activity);
        activity.fab.performClick();
        // Two clicks give two stored reminders, both on, each with its own alarm.
        activity.fab.performClick();
        idle();
        // The first row's switch turns the first stored reminder off and cancels only its alarm.
        row(fragment, 0, R.id.switchReminderEnabled).performClick();
        idle();
        List<?> stored = AccentSettings.reminderDao.getReminders();
        assertFalse(((Reminder) stored.get(0)).on);
        // Stored order follows row order here: index 0 is the one switched off.
        assertTrue(((Reminder) stored.get(1)).on);
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals("reminder://alarm/" + ((Reminder) stored.get(1)).id, alarmIntent(scheduled.get(0)).getDataString());

        // a reminder is on: the boot receiver is enabled
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, app().getPackageManager().getComponentEnabledSetting(BOOT));

        // a reboot drops the alarms; the boot broadcast sets the enabled one again
        alarms().getNextScheduledAlarm();
        // peek does not remove anything, so null here proves no alarm is left before the boot
        // broadcast.
        assertNull(alarms().peekNextScheduledAlarm());
        // The receiver sets alarms again only for reminders that are on, so exactly one alarm
        // comes back and it is the second reminder's.
        new AlarmBootReceiver().onReceive(app(), new Intent(Intent.ACTION_BOOT_COMPLETED));
        scheduled = alarms().getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals("reminder://alarm/" + ((Reminder) stored.get(1)).id, alarmIntent(scheduled.get(0)).getDataString());
    }

    @Test
    public void notificationPermissionIsAskedThenExplained() {
        PrefsActivity activity = PrefsActivityTest.start(new Intent(app(), PrefsActivity.class).putExtra("goToReminders", true));
        // Without the permission, opening reminders requests it at once and counts that in
        // "numberOfTimesPermissionAsked".
        assertEquals(NOTIFY, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(1, PrefsActivityTest.prefs().getInt("numberOfTimesPermissionAsked", 0));

        // When the system reports that a rationale should be shown, the next opening shows an
        // explanation dialog first. Its positive button requests again and raises the count to 2.
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFY, true);
        activity = PrefsActivityTest.start(new Intent(app(), PrefsActivity.class).putExtra("goToReminders", true));
        Dialog rationale = ShadowDialog.getLatestDialog();
        ((AlertDialog) rationale).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(NOTIFY, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(2, PrefsActivityTest.prefs().getInt("numberOfTimesPermissionAsked", 0));

        // asked before and no rationale to show: the dialog leads to the app's notification settings
        shadowOf(app().getPackageManager()).setShouldShowRequestPermissionRationale(NOTIFY, false);
        activity = PrefsActivityTest.start(new Intent(app(), PrefsActivity.class).putExtra("goToReminders", true));
        // Clears starts queued by the earlier openings, so the next intent read is the one from
        // the dialog.
        shadowOf(app()).clearNextStartedActivities();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        // The extra carries this app's package so the system screen opens on its own notification
        // settings.
        assertEquals(app().getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
    }
}
