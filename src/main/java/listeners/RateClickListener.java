/*
 * Handles a preference row's button click chosen by kind. Kind 1 casts target to Preference and
 * opens the store page for the running app's own package name; any other kind does nothing. The
 * target is cast only when a click arrives.
 */
package listeners;

import android.view.View;

import androidx.preference.Preference;

import app.settings.AccentSettings;

/**
 * Click on the button of a preference row. Kind 1 is RateAndFeedbackPreference's button: it opens
 * this app's store page, where the user can rate it.
 */
public final class RateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public RateClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                Preference preference = (Preference) this.target;
                AccentSettings.openStorePage(preference.getContext().getPackageName());
                return;
            default:
                return;
        }
    }
}
