/*
 * Hooks the splash-screen listener into an activity: the constructor creates a listener bound to
 * this installer and activity, and applyTheme resolves the activity theme and then registers that
 * listener on the window's decor view.
 */
package app.splash;

import app.runtime.NullChecks;

import android.app.Activity;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.ViewGroup;

public final class SplashScreenInstaller extends SplashScreenImpl
{
    public final SplashScreenListener listener;

    public SplashScreenInstaller(Activity activity) {
        super(activity);
        NullChecks.checkNotNullParameter("activity", activity);
        this.listener = new SplashScreenListener(this, activity);
    }

    @Override
    public final void applyTheme()
    {
        Activity activity = (Activity) this.context;
        Resources.Theme theme = activity.getTheme();
        NullChecks.checkNotNullExpressionValue("activity.theme", theme);

        TypedValue typedValue = new TypedValue();
        this.resolveTheme(theme, typedValue);

        ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(this.listener);
    }
}
