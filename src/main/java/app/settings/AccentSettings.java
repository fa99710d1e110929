package app.settings;

import android.content.Context;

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
}
