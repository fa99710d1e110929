/*
 * Waits on an activity's decor view for a SplashScreenView child. For the first one, it computes
 * the root view's system window insets and then removes itself as the hierarchy listener, so later
 * additions are ignored. Any other child type leaves the listener in place.
 */
package app.splash;

import app.runtime.NullChecks;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.window.SplashScreenView;

public final class SplashScreenListener implements ViewGroup.OnHierarchyChangeListener
{
    public final Activity activity;
    public final SplashScreenInstaller owner;

    public SplashScreenListener(SplashScreenInstaller owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onChildViewAdded(View parent, View child)
    {
        if (child instanceof SplashScreenView)
        {
            SplashScreenView splashScreenView = (SplashScreenView) child;

            owner.getClass();
            NullChecks.checkNotNullParameter("child", splashScreenView);

            WindowInsets computedWindowInsets = new WindowInsets.Builder().build();
            NullChecks.checkNotNullExpressionValue("Builder().build()", computedWindowInsets);

            // The rect starts at the widest int bounds and is handed to computeSystemWindowInsets
            // together with empty insets built just above.
            Rect outInsets = new Rect(Integer.MIN_VALUE, Integer.MIN_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
            if (computedWindowInsets == splashScreenView.getRootView().computeSystemWindowInsets(computedWindowInsets, outInsets)) {
                outInsets.isEmpty();
            }

            owner.getClass();
            Activity activity = this.activity;
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }

    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        // Removals are not tracked.
        return;
    }
}
