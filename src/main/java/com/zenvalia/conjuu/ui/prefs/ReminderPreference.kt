/*
 * Shows one stored reminder as a dialog-backed settings row with an enable switch, a delete button
 * and its time, and keeps those views in step with the reminder through updateViews.
 */
package com.zenvalia.conjuu.ui.prefs

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton
import android.widget.Switch
import android.widget.TextView
import androidx.preference.DialogPreference
import androidx.preference.PreferenceViewHolder
import com.zenvalia.conjuu.R
import app.prefs.ReminderClickListener
import app.conjugate.Reminder
import app.conjugate.ReminderViewModel

class ReminderPreference(
    context: Context,
    attrs: AttributeSet?
) : DialogPreference(
    context,
    attrs,
    R.attr.dialogPreferenceStyle, R.attr.dialogPreferenceStyle
) {
    private val layoutResource = R.layout.dialog_reminder_prefs
    /**
     * reminder, reminderViewModel and fragment must all be set before the row is bound, since
     * binding calls updateViews, which reads the first two.
     */
    lateinit var reminder: Reminder
    lateinit var reminderViewModel: ReminderViewModel
    lateinit var fragment: SettingsRemindersFragment
    private var timeText: TextView? = null
    /**
     * Null until the row is first bound, and exposed as a plain Java field.
     */
    @JvmField var enabledSwitch: Switch? = null
    override fun getDialogLayoutResource(): Int {
        return layoutResource
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        enabledSwitch = holder.findViewById(R.id.switchReminderEnabled) as Switch
        timeText = holder.findViewById(R.id.time) as TextView
        val deleteButton = holder.findViewById(R.id.deleteReminder) as ImageButton
        deleteButton.setOnClickListener(ReminderClickListener(this, 0))
        enabledSwitch?.setOnClickListener(ReminderClickListener(this, 1))

        updateViews()
    }

    /**
     * Can run before binding: the time text is then skipped and the switch update does nothing,
     * but reminder must already be set.
     */
    fun updateViews() {
        if (timeText != null) {
            val minute = reminderViewModel.reminder.time
            // The time is a minute count split by 60, with minutes padded to two digits: 545 gives
            // "9.05" and 600 gives "10.00".
            timeText?.text =
                minute.div(60).toString() + ".${if (minute % 60 < 10) "0" else ""}" + (minute % 60)
        }
        enabledSwitch?.isChecked = reminder.on
    }


}
