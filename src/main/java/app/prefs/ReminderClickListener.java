package app.prefs;

import android.view.View;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.prefs.ReminderPreference;
import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;

import app.appcompat.DialogParams;

import app.conjugate.Reminder;

import app.material.AlertDialogBuilder;

import app.ui.clicks.DialogClickListener;

/**
 * Kind 0 asks for confirmation before deleting. Any other kind reacts to the reminder's enabled
 * switch.
 */
public final class ReminderClickListener implements View.OnClickListener {
    public final int kind;
    public final ReminderPreference preference;

    public ReminderClickListener(ReminderPreference $receiver, int kind) {
        this.kind = kind;
        this.preference = $receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                V2.e_2.e(
                        "this$0", this.preference);
                Fragment fr = this.preference.delegate;
                // The delegate fragment must be set before any click; otherwise the click throws a
                // NullPointerException.
                if (fr == null) {
                    V2.e_2.i("delegate");
                    throw null;
                }
                Reminder reminder = this.preference.getReminder();
                AlertDialogBuilder confirmDialog =
                        new AlertDialogBuilder(fr.i0());
                String title = fr.H().getString(R.string.dialog_delete_reminder_title);
                DialogParams dialogContents =
                        (DialogParams) confirmDialog.params;
                dialogContents.title = title;
                dialogContents.message =
                        fr.H().getString(R.string.dialog_delete_reminder_question);
                String confirmText = fr.H().getString(R.string.fragment_confirm_button);
                // The reminder is captured when the dialog is built and is handed to the confirm
                // listener.
                DialogClickListener confirmListener =
                        new DialogClickListener(
                                fr, 1, reminder);
                dialogContents.positiveButtonText = confirmText;
                dialogContents.positiveButtonListener = confirmListener;
                dialogContents.negativeButtonText =
                        fr.H().getString(R.string.cancel_button);
                // Cancel carries no action of its own.
                dialogContents.negativeButtonListener = null;
                confirmDialog.show();
                return;
            default:
                V2.e_2.e(
                        "this$0", this.preference);
                // Without a switch the click does nothing.
                if (this.preference.enabledSwitch != null) {
                    // Store the switch state on the reminder before handing it to the fragment
                    Reminder toggled = this.preference.getReminder();
                    CompoundButton button = this.preference.enabledSwitch;
                    V2.e_2.b(button);
                    toggled.reminderOn = button.isChecked();
                    SettingsRemindersFragment deleteFragment =
                            this.preference.delegate;
                    if (deleteFragment == null) {
                        V2.e_2.i("delegate");
                        throw null;
                    }
                    // The flag set above reaches deleteReminder only if both getReminder() calls
                    // return the same object.
                    deleteFragment.deleteReminder(this.preference.getReminder());
                }
                return;
        }
    }
}
