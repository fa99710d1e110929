/*
 * Moves an activity off its splash theme: applyTheme passes the activity's current theme and a
 * fresh TypedValue to resolveTheme, which looks up the postSplashScreenTheme attribute and
 * switches the activity to the theme it names.
 */
package app.splash;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;

import androidx.core.splashscreen.R;

/**
 * Installs the splash screen before API 31: the activity's splash theme hands on to the theme named
 * by postSplashScreenTheme. SplashScreenInstaller extends it for API 31 and up.
 */
public class SplashScreenImpl {
    public final Object context;

    public SplashScreenImpl(Activity activity) {
        this.context = activity;
    }

    public void applyTheme() {
        Activity activity = (Activity) this.context;
        this.resolveTheme(activity.getTheme(), new TypedValue());
    }

    public final void resolveTheme(Resources.Theme theme, TypedValue typedValue) {
        // With resolveRefs true the lookup follows references to a final value, and a resourceId
        // of 0 leaves the current theme in place.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true) && typedValue.resourceId != 0) {
            ((Activity) this.context).setTheme(typedValue.resourceId);
        }
    }
}
