package app.prefs;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final SettingsRemindersFragment fragment;
    public final SharedPreferences.Editor editor;
    public final int timesAsked;

    public PermissionDialogListener(SettingsRemindersFragment settingsRemindersFragment, SharedPreferences.Editor editor, int i) {
        this.fragment = settingsRemindersFragment;
        this.editor = editor;
        this.timesAsked = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingsRemindersFragment remindersFragment = this.fragment;
        Intrinsics.checkNotNullParameter(remindersFragment, "this$0");
        // The permission request is launched before the count is written.
        remindersFragment.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
        // Counts from the value captured when the dialog was built. For example, after 2 earlier
        // asks this stores 3. The fragment committed its editor before the click, so this commits
        // again.
        this.editor.putInt("numberOfTimesPermissionAsked", this.timesAsked + 1).commit();
    }
}
