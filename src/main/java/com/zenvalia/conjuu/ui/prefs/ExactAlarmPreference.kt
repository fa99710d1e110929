/*
 * Shows a settings row whose button, once bound, sends the user to the system screen where
 * exact-alarm scheduling can be granted.
 */
package com.zenvalia.conjuu.ui.prefs

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.widget.Button
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.zenvalia.conjuu.R

class ExactAlarmPreference(
    context: Context, attrs: AttributeSet?
) : Preference(context, attrs) {

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)
        // The row's layout must contain okexactAlarmButton, or this cast fails when the row is
        // bound.
        val okButton = holder.findViewById(R.id.okexactAlarmButton) as Button
        okButton.setOnClickListener {
            // This settings action exists only from Android 12 (S), so on older versions a tap
            // does nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                context.startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM))
            }
        }
    }

}
