package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.conjugate.StudyListRepository;

import com.zenvalia.conjuu.util.MyApplication;

/**
 * MyApplication's companion helpers.
 */
public final class AccentSettings {
    private AccentSettings() {
    }

    /** The application context, or null before MyApplication.onCreate has run. */
    public static Context appContext() {
        MyApplication application = MyApplication.instance;
        return application != null ? application.getApplicationContext() : null;
    }

    // prefs area: the reminder DAO (set by util.CharUtils.prepare) and the related apps' store pages.

    /** The reminders' DAO on the "vocabularies" database, for AlarmReceiver and the boot receiver. */
    public static StudyListRepository reminderDao;

    /** Opens the store page of the app with this package id (a related app in PrefsActivity's list). */
    public static void apply(String packageId) {
        Context context = appContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageId)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
