package app.settings;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.conjugate.StudyListRepository;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.util.MyApplication;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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
        List<String> words = new java.util.ArrayList<>();
        for (List<String> accented : getAccentMap().values()) {
            words.addAll(accented);
        }
        return words;
    }

    // lib (app.ui.card.CardShapeHelper): Material MotionUtils.resolveThemeInterpolator, which
    // material 1.4.0 lacks: the theme's interpolator for attr, else the fallback.
    public static android.animation.TimeInterpolator resolveInterpolator(Context context, int attr, android.animation.TimeInterpolator fallback) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        return android.view.animation.AnimationUtils.loadInterpolator(context, value.resourceId);
    }

    // prefs area: the related apps' store pages.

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

    // --- verb reference and guide (area ref: VocabularyFragment) ---

    /** The six person labels p0..p5 of the conjugation tables (SPEC.md). */
    public static List<String> pronouns() {
        return Arrays.asList("yo", "tú", "usted", "nosotros", "vosotros", "ustedes");
    }

    /** The tense keys ("<Mood> <Tense>") in the order of the reference table (SPEC.md). */
    public static List<String> formKeys() {
        List<String> keys = new java.util.ArrayList<>();
        for (Map.Entry<String, List<String>> group : getSelectorGroups().entrySet()) {
            for (String tense : group.getValue()) {
                keys.add(group.getKey() + " " + tense);
            }
        }
        return keys;
    }

    // quiz area (the review's rate/feedback prompt; the quiz's persons are pronouns(), the store
    // page is apply(packageId))

    /** Opens the e-mail app with a feedback message about this app (the feedback prompt). */
    public static void sendFeedbackEmail() {
        Context context = appContext();
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_SUBJECT, "Conjuu feedback (" + context.getPackageName() + ")");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    // study area (ConjugationAdapter, PracticeAllFragment, StudyListFragment, MyApplication.accents)

    /** The moods (selector keys), in order. */
    public static List<String> getSelectorKeys() {
        return new java.util.ArrayList<>(getSelectorGroups().keySet());
    }

    /** Mood -> its tenses, in order; "<mood> <tense>" is the tense key. */
    public static Map<String, List<String>> getSelectorGroups() {
        Map<String, List<String>> groups = new LinkedHashMap<>();
        groups.put("Indicativo", Arrays.asList("Presente", "Pretérito", "Imperfecto", "Futuro", "Condicional", "Perfecto", "Pluscuamperfecto"));
        groups.put("Subjuntivo", Arrays.asList("Presente", "Imperfecto"));
        groups.put("Imperativo", Arrays.asList("Afirmativo", "Negativo"));
        return groups;
    }

    /** Tense selections a study list starts with, each a JSON list of tense keys. */
    public static List<String> defaultTenseLists() {
        return Arrays.asList("[\"Indicativo Presente\",\"Indicativo Pretérito\"]");
    }

    // --- home area: intro (IntroductionFragment, IntroMiniTestViewController) and vocabulary importer ---

    /** Renders the app's small HTML snippets (<b>, <br/>) as styled text. */
    public static android.text.Spanned toSpanned(String html) {
        return androidx.core.text.HtmlCompat.fromHtml(html, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /** Each plain vowel or n with the accented letters typed in its place (the intro's answer demo). */
    public static java.util.Map<String, List<String>> getAccentMap() {
        java.util.Map<String, List<String>> map = new java.util.LinkedHashMap<>();
        map.put("a", Arrays.asList("á"));
        map.put("e", Arrays.asList("é"));
        map.put("i", Arrays.asList("í"));
        map.put("o", Arrays.asList("ó"));
        map.put("u", Arrays.asList("ú", "ü"));
        map.put("n", Arrays.asList("ñ"));
        return map;
    }

    /** The keys of getAccentMap. */
    public static List<String> getAccentKeys() {
        return new java.util.ArrayList<>(getAccentMap().keySet());
    }

    /** The six person labels the intro's test demo shows, p0..p5 (SPEC.md). */
    public static List<String> getAccentForms() {
        return pronouns();
    }

    /** The tense keys the vocabulary importer accepts (SPEC.md's 11 keys). */
    public static java.util.Set<String> importTenses() {
        return new java.util.LinkedHashSet<>(formKeys());
    }
}
