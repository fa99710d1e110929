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

    // lib (app.ui.card.CardShapeHelper): Material MotionUtils.resolveThemeInterpolator, which
    // material 1.4.0 lacks: the theme's interpolator for attr, else the fallback.
    public static android.animation.TimeInterpolator resolveInterpolator(Context context, int attr, android.animation.TimeInterpolator fallback) {
        android.util.TypedValue value = new android.util.TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            return fallback;
        }
        return android.view.animation.AnimationUtils.loadInterpolator(context, value.resourceId);
    }
}
