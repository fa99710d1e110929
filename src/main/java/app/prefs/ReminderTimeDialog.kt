/*
 * Shows a time picker for a ReminderPreference. When the dialog view is bound, it loads the
 * reminder's stored minutes into the picker. When the dialog closes with a positive result, it
 * turns the picked hour and minute back into minutes, notifies the change listener, stores the
 * value on the reminder, hands the reminder to the preference's fragment and refreshes the views.
 * The picker reference is kept between the two callbacks, so onDialogClosed depends on
 * onBindDialogView having run first.
 */
package app.prefs

import android.text.format.DateFormat
import android.view.View
import android.widget.TimePicker
import androidx.preference.PreferenceDialogFragmentCompat
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.ui.prefs.ReminderPreference

/**
 * A dialog for choosing reminder time.
 */
class ReminderTimeDialog : PreferenceDialogFragmentCompat() {

    private var timePicker: TimePicker? = null

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        timePicker = view.findViewById<View>(R.id.time_picker) as TimePicker
        val preference = preference
        val time = if (preference is ReminderPreference) preference.reminder.time else null
        if (time != null) {
            // time counts minutes since midnight, e.g. 570 gives 9:30.
            val hour = time / 60
            val minute = time % 60

            val is24HourFormat = DateFormat.is24HourFormat(context)
            // The 24-hour setting is applied only when a stored time exists; otherwise the picker
            // keeps its default display.
            timePicker?.setIs24HourView(is24HourFormat)
            timePicker?.hour = hour
            timePicker?.minute = minute
        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val hour: Int = timePicker!!.hour
            val minute: Int = timePicker!!.minute
            // This reverses the load step: hour 9 and minute 30 give 540 + 30 = 570.
            val time = 60 * hour + minute
            val preference = preference
            if (preference is ReminderPreference) {
                preference.callChangeListener(time)
                // The new time is stored before the fragment call, so the reminder passed on
                // already holds it.
                preference.reminder.time = time
                preference.fragment.updateReminder(preference.reminder)
                preference.updateViews()
            }

        }

    }
}
