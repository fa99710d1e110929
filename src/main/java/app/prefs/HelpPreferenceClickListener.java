package app.prefs;

import android.content.Intent;

import androidx.preference.Preference;

import com.zenvalia.conjuu.ui.prefs.HelpActivity;

import kotlin.jvm.internal.Intrinsics;


public final class HelpPreferenceClickListener implements Preference.OnPreferenceClickListener {
    public final int kind;
    public final SettingsFragment this$0;

    public HelpPreferenceClickListener(SettingsFragment $receiver, int kind) {
        this.kind = kind;
        this.this$0 = $receiver;
    }

    @Override
    public final boolean onPreferenceClick(Preference pref) {
        // Kind 0 opens the help screen as is. Every other kind opens the same activity with
        // privacyPolicy set to true, so HelpActivity can tell the two entries apart.
        switch (this.kind) {
            case 0:
                SettingsFragment this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pref, "it");
                this$0.startActivity(new Intent(this$0.getContext(), HelpActivity.class));
                return false;
            default:
                this$0 = this.this$0;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(pref, "it");
                Intent intent = new Intent(this$0.getContext(), HelpActivity.class);
                intent.putExtra("privacyPolicy", true);
                this$0.startActivity(intent);
                return false;
        }
    }
}
