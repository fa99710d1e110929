/*
 * Click handler for the controls of a ReminderPreference, with kind choosing the action. Kind 0
 * builds a confirmation dialog whose positive button hands the reminder to a DialogClickListener
 * bound to the preference's fragment. Other kinds copy the enabled switch's checked state onto the
 * reminder and pass the reminder to the fragment's updateReminder. Kind 0 always needs the
 * fragment; the other path needs it only when a switch is present.
 */
package app.prefs;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.prefs.ReminderPreference;
import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;


import app.conjugate.Reminder;


import app.ui.clicks.DialogClickListener;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class ReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderPreference preference;

    public ReminderClickListener(ReminderPreference preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(
                        this.preference, "this$0");
                Fragment fr = this.preference.fragment;
                // The fragment must be set before any click; otherwise the click throws a
                // NullPointerException.
                if (fr == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("fragment");
                    throw null;
                }
                // The reminder is captured now, so the confirm button acts on the object read at
                // click time, even if the preference is given another reminder while the dialog is
                // open.
                Reminder reminder = this.preference.getReminder();
                MaterialAlertDialogBuilder confirmDialog =
                        new MaterialAlertDialogBuilder(fr.requireContext());
                String title = fr.getResources().getString(R.string.dialog_delete_reminder_title);
                MaterialAlertDialogBuilder dialogContents =
                        confirmDialog;
                dialogContents.setTitle(title);
                dialogContents.setMessage(
                        fr.getResources().getString(R.string.dialog_delete_reminder_question));
                String confirmText = fr.getResources().getString(R.string.fragment_confirm_button);
                // DialogClickListener receives code 1 along with the fragment and the reminder.
                // The negative button has no listener, so cancelling only closes the dialog.
                DialogClickListener confirmListener =
                        new DialogClickListener(
                                fr, 1, reminder);
                dialogContents.setPositiveButton(confirmText, confirmListener);
                dialogContents.setNegativeButton(
                        fr.getResources().getString(R.string.cancel_button), null);
                confirmDialog.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(
                        this.preference, "this$0");
                // Without a switch, this click does nothing at all.
                if (this.preference.enabledSwitch != null) {
                    // Store the switch state on the reminder before handing it to the fragment
                    Reminder toggled = this.preference.getReminder();
                    CompoundButton button = this.preference.enabledSwitch;
                    Intrinsics.checkNotNull(button);
                    // on is set to whatever the switch reports now; it is not inverted from the
                    // reminder's previous value.
                    toggled.on = button.isChecked();
                    SettingsRemindersFragment updateFragment =
                            this.preference.fragment;
                    if (updateFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fragment");
                        throw null;
                    }
                    // The flag set above reaches updateReminder only if both getReminder() calls
                    // return the same object.
                    updateFragment.updateReminder(this.preference.getReminder());
                }
                return;
        }
    }
}
