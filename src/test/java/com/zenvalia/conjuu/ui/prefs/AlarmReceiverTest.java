/*
 * Checks that a fired reminder alarm posts a notification that opens the main activity, and that
 * it sets the alarm again for a later time. The test writes a reminder row straight into the
 * database and schedules it through the same helper the reminders screen uses. It then takes the
 * pending alarm's intent from the shadow alarm manager and hands it to the receiver directly.
 * Finally it inspects the shadow notification and alarm managers.
 */
package com.zenvalia.conjuu.ui.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import app.conjugate.Reminder;
import app.settings.AccentSettings;

import com.zenvalia.conjuu.MainActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import util.AppHelpers;

@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
    @Before
    public void freshDatabase() {
        // Clearing the static DAO makes the setup below build it against this test's own database
        // instead of reusing one left by an earlier test.
        AccentSettings.reminderDao = null;
    }

    @Test
    public void firingPostsTheNotificationAndSchedulesTheNextDay() {
        shadowOf(SettingsRemindersFragmentTest.app()).grantPermissions(SettingsRemindersFragmentTest.NOTIFY);
        // This has to run before reminderDao is read on the next lines, because the @Before method
        // leaves it null.
        AppHelpers.prepare(SettingsRemindersFragmentTest.app());
        // a reminder stored at 8:15 and scheduled the way the reminders screen does it
        ((com.zenvalia.conjuu.data.AppDatabase) AccentSettings.reminderDao.database).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO reminders (time, `on`) VALUES (495, 1)");
        // The row is read back so it carries the id the database assigned. Its time of 495 is
        // minutes since midnight: 8 × 60 + 15.
        Reminder reminder = (Reminder) AccentSettings.reminderDao.getReminders().get(0);
        AppHelpers.updateReminder(reminder, SettingsRemindersFragmentTest.app());
        ShadowAlarmManager alarms = SettingsRemindersFragmentTest.alarms();
        // getNextScheduledAlarm also removes the alarm from the shadow's list, so the list read
        // after firing holds only what the receiver scheduled itself.
        ShadowAlarmManager.ScheduledAlarm first = alarms.getNextScheduledAlarm();
        Intent fired = SettingsRemindersFragmentTest.alarmIntent(first);

        new AlarmReceiver().onReceive(SettingsRemindersFragmentTest.app(), fired);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) SettingsRemindersFragmentTest.app().getSystemService(NotificationManager.class));
        // The notification is looked up by id 100. If none was posted this returns null and the
        // next line fails.
        Notification posted = notifications.getNotification(100);
        assertEquals("com.zenvalia.conjuu", posted.getChannelId());
        assertEquals(MainActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
        List<ShadowAlarmManager.ScheduledAlarm> next = alarms.getScheduledAlarms();
        assertEquals(1, next.size());
        // A matching data URI shows the receiver re-armed the reminder that fired rather than
        // creating a different one.
        assertEquals(fired.getDataString(), SettingsRemindersFragmentTest.alarmIntent(next.get(0)).getDataString());
        assertTrue(next.get(0).triggerAtTime > System.currentTimeMillis());
    }
}
