/*
 * Click handler for preferences in a SettingsFragment that opens HelpActivity. Kind 0 opens it
 * with no extras, and any other kind adds a privacyPolicy extra set to true. Both branches return
 * false, which reports the click as not handled, so the preference's own click processing still
 * runs.
 */
package app.prefs;

import android.content.Intent;

import androidx.preference.Preference;

import com.zenvalia.conjuu.ui.prefs.HelpActivity;

import kotlin.jvm.internal.Intrinsics;


public final class HelpPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final SettingsFragment fragment;

    public HelpPreferenceClickListener(SettingsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        switch (this.kind) {
            case 0:
                SettingsFragment settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(pref, "it");
                settingsFragment.startActivity(new Intent(settingsFragment.getContext(), HelpActivity.class));
                return false;
            default:
                settingsFragment = this.fragment;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullParameter(pref, "it");
                Intent intent = new Intent(settingsFragment.getContext(), HelpActivity.class);
                // This boolean extra is the only difference between the two branches.
                intent.putExtra("privacyPolicy", true);
                settingsFragment.startActivity(intent);
                return false;
        }
    }
}
