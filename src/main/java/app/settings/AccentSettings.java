package app.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.conjugate.StudyListRepository;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.util.MyApplication;

import java.util.Arrays;
import java.util.List;

/**
 * App-wide static helpers (MyApplication's companion in the original; other files name this class
 * settings.AccentSettings or app.util.AccentSettings).
 */
public final class AccentSettings {
    /** The reminder DAO that AlarmReceiver reads; util.CharUtils.prepare opens it. */
    public static StudyListRepository reminderDao;

    private AccentSettings() {
    }

    /** The application context, or null before MyApplication.onCreate has run. */
    public static Context appContext() {
        MyApplication application = MyApplication.instance;
        return application != null ? application.getApplicationContext() : null;
    }

    public static RoomDatabase.Builder<AppDatabase> databaseBuilder(Context context, String name) {
        return Room.databaseBuilder(context, AppDatabase.class, name);
    }

    /**
     * The accented letters whose use in an answer shows that the user can type accents.
     */
    public static List<String> getAccentWords() {
        return Arrays.asList("á", "é", "í", "ó", "ú", "ü", "ñ");
    }

    // quiz area (quiz, review, feedback prompt)

    /** The six person slots p0..p5: yo, tú, usted, nosotros, vosotros, ustedes. */
    public static List<String> getPronouns() {
        return Arrays.asList("yo", "tú", "usted", "nosotros", "vosotros", "ustedes");
    }

    /** Opens the Play Store page of the given package (the rate prompt). */
    public static void openStorePage(String packageId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appContext().startActivity(intent);
    }

    /** Opens the e-mail app with a feedback message about this app (the feedback prompt). */
    public static void sendFeedbackEmail() {
        Context context = appContext();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Conjuu feedback (" + context.getPackageName() + ")");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
