/*
 * Drives the settings screen: it opens it from home's menu, changes the daily goal in its picker
 * dialog and checks that home picks the goal up on return. It also opens the help and privacy
 * pages, shares, resets the tutorials, and follows the related-apps and rate rows. The static
 * helpers here are reused by the reminders tests in this package. Each helper idles the main
 * looper where posted work, such as fragment transactions, must finish before anything is
 * asserted.
 */
package com.zenvalia.conjuu.ui.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceFragmentCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppItem;
import app.ui.clicks.ProgressAdapter;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PrefsActivityTest {
    /**
     * The package name plus "_preferences" is the name of the default shared preferences file,
     * which the preference screen reads and writes. Mode 0 is private.
     */
    static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    static PrefsActivity start(Intent intent) {
        // setup() runs the activity through create, start and resume. Idling afterwards lets the
        // fragment the activity adds show up in the container before a test looks it up.
        PrefsActivity activity = Robolectric.buildActivity(PrefsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * This cast only holds while the container shows the preference list. After moving to
     * reminders, the same container holds SettingsRemindersFragment.
     */
    static PreferenceFragmentCompat settings(PrefsActivity activity) {
        return (PreferenceFragmentCompat) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * This throws a NullPointerException if the key is not on the screen the container currently
     * shows.
     */
    static void click(PrefsActivity activity, String key) {
        settings(activity).findPreference(key).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent next(PrefsActivity activity) {
        // Each call takes the next intent off the shadow's queue, so two calls in a row return two
        // different starts.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void openedFromHomeTheGoalOf8ReachesHomesBars() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) main.get().getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        HomeFragment home = (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The menu button starts PrefsActivity. The test builds that activity itself from the
        // captured intent.
        home.getBinding().menuButton.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(PrefsActivity.class.getName(), intent.getComponent().getClassName());

        // Pausing and stopping home puts it in the background behind settings, so
        // restart().resume() later runs the code home runs on return.
        main.pause().stop();
        PrefsActivity activity = start(intent);
        // the first visit keeps home's default goal of 5
        assertEquals("5 times a day", settings(activity).findPreference("dailyGoal").getSummary().toString());
        click(activity, "dailyGoal");
        // androidx.preference adds its preference dialogs under this fixed tag.
        DialogFragment dialogFragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("androidx.preference.PreferenceFragment.DIALOG");
        AlertDialog dialog = (AlertDialog) dialogFragment.getDialog();
        ((NumberPicker) dialog.findViewById(R.id.dailyGoalPicker)).setValue(8);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The goal is only written when the positive button is clicked. The idle lets the summary
        // update before it is read.
        assertEquals(8, prefs().getInt("dailyGoal", 0));
        assertEquals("8 times a day", settings(activity).findPreference("dailyGoal").getSummary().toString());

        // Bringing home back after the change must refresh its progress adapter. maxWordCount
        // going from 5 to 8 shows the new goal was read on return.
        main.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(8, ((ProgressAdapter) home.getBinding().listView.getAdapter()).maxWordCount);
    }

    @Test
    public void helpAndPrivacyOpenTheirPages() {
        PrefsActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), PrefsActivity.class));
        click(activity, "pref_help_and_tips");
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, next(activity)).setup().get();
        // Each page loads a bundled asset into the WebView, and the shadow records the last URL it
        // was given.
        assertEquals("file:///android_asset/help.html", shadowOf(help.binding.webView).getLastLoadedUrl());
        click(activity, "pref_privacy_policy");
        HelpActivity privacy = Robolectric.buildActivity(HelpActivity.class, next(activity)).setup().get();
        assertEquals("file:///android_asset/privacy.html", shadowOf(privacy.binding.webView).getLastLoadedUrl());
    }

    @Test
    public void shareTutorialsAndRelatedApps() {
        // commit() writes synchronously, so both flags are true before the activity starts and
        // before the reset clears them.
        prefs().edit().putBoolean("tutorialIntroductionShown", true).putBoolean("speakerButtonTapped", true).commit();
        PrefsActivity activity = start(new Intent(RuntimeEnvironment.getApplication(), PrefsActivity.class));
        click(activity, "pref_tell_friends");
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        click(activity, "pref_show_tutorials");
        // The reads use true as the default, so a key that was removed rather than set to false
        // would also fail here.
        assertFalse(prefs().getBoolean("tutorialIntroductionShown", true));
        assertFalse(prefs().getBoolean("speakerButtonTapped", true));
        assertEquals(activity.getString(R.string.LLTutResetMsg), ShadowToast.getTextOfLatestToast());

        // this app (spanish) is not among its related apps; a row opens the app's store page
        assertEquals(3, activity.adapter.items.size());
        // None of the listed related apps may be this app's own flavour.
        for (AppItem item : activity.adapter.items) assertFalse(item.flavour.equals("spanish"));
        RecyclerView list = activity.recyclerView;
        // A RecyclerView that has not been measured and laid out has no child views. Laying it out
        // at 1000 × 300 px creates the first rows so row 0 can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 300);
        list.getChildAt(0).performClick();
        Application app = RuntimeEnvironment.getApplication();
        // The store intent is read from the application's shadow, not the activity's.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the end of the link is checked, so its scheme and host are left free.
        assertTrue(store.getDataString().endsWith("id=com.lescadeaux.conjuu.fr"));

        // the rate row's button opens this app's store page
        RecyclerView rows = settings(activity).getListView();
        // The rate row is the last preference. Scrolling to it and idling binds it, which puts its
        // button in the view tree so findViewById can find it.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        // R.id.textView is looked up across the whole activity, so it must resolve to the rate
        // row's button.
        activity.findViewById(R.id.textView).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().endsWith("id=com.zenvalia.conjuu"));
    }
}
