/*
 * Hosts the app's settings screen. onCreatePreferences inflates the preference XML, opens a Room
 * database named "vocabularies" with main-thread queries allowed, and takes its reminder DAO.
 * onResume then queries that DAO synchronously to show the reminder count. Because the database
 * and DAO are lateinit, onCreatePreferences must run before onResume or onDestroy. Reminder and
 * daily-goal preferences open custom dialog fragments that are targeted back at this fragment, and
 * share, tutorial-reset and restore-purchase clicks are handled in onPreferenceTreeClick. The
 * shared-preference listener is registered on resume and removed on pause.
 */
package app.prefs

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceDialogFragmentCompat
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import androidx.room.Room
import app.billing.BillingViewModel
import app.conjugate.StudyListRepository
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import com.zenvalia.conjuu.ui.prefs.DailyGoalPreference
import com.zenvalia.conjuu.ui.prefs.PrefsActivity
import com.zenvalia.conjuu.ui.prefs.ReminderPreference

open class SettingsFragment : PreferenceFragmentCompat(),
    SharedPreferences.OnSharedPreferenceChangeListener {

    private lateinit var database: AppDatabase
    private lateinit var reminderDao: StudyListRepository
    private lateinit var iapHelperViewModel: BillingViewModel

    /**
     * Paired with onResumeSharedPreferenceSettings, so the listener is registered only between
     * onResume and onPause.
     */
    private fun onPauseSharedPreferenceSettings() {
        preferenceManager.sharedPreferences!!
            .unregisterOnSharedPreferenceChangeListener(this)

    }

    override fun onPause() {
        onPauseSharedPreferenceSettings()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val preference = findPreference<Preference>("keyReminders")
        // Runs a database query on the main thread, which the builder's allowMainThreadQueries
        // permits.
        val reminderCount = reminderDao.getReminders().size
        println("reminders count $reminderCount")
        // With 3 reminders the summary reads "3"; with none it shows the plan prompt string
        // instead.
        if (reminderCount > 0) {
            preference?.summary = reminderCount.toString()
        } else {
            preference?.summary = resources.getString(R.string.study_settings_plan_go)
        }
        onResumeSharedPreferenceSettings()
        if (arguments?.getBoolean("goToReminders", false) == true) {
            // the flag is read but triggers no action here
        }
    }

    /**
     * Inside run, this refers to the SharedPreferences, so this@SettingsFragment is needed to pass
     * the fragment as the listener.
     */
    private fun onResumeSharedPreferenceSettings() {
        preferenceManager.sharedPreferences!!.run {
            registerOnSharedPreferenceChangeListener(this@SettingsFragment)
        }
    }

    override fun onSharedPreferenceChanged(sharedPreferences: SharedPreferences?, key: String?) {
    }

    /**
     * Closes the database opened in onCreatePreferences, so that method must have run first.
     */
    override fun onDestroy() {
        super.onDestroy()
        database.close()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The host context must be a PrefsActivity, or the casts below throw ClassCastException.
        addPreferencesFromResource(R.xml.preferences)
        (context as PrefsActivity).fab?.show()
        (context as PrefsActivity).recyclerView?.visibility = View.VISIBLE
        try {
            database =
                Room.databaseBuilder(requireContext(), AppDatabase::class.java, "vocabularies")
                    .allowMainThreadQueries().build()
        } catch (e: Exception) {
            // A failure is logged and rethrown with its cause.
            println("Could not initiate Database")
            throw IllegalStateException("Could not initiate Database", e)
        }
        this.reminderDao = database.reminderDao()

        val preferenceHelpAndTips = preferenceScreen?.findPreference<Preference>("pref_help_and_tips")
        // The second argument distinguishes the help-and-tips preference (0) from the
        // privacy-policy preference (1).
        preferenceHelpAndTips?.onPreferenceClickListener = HelpPreferenceClickListener(this, 0)

        val preferencePrivacyPolicy = preferenceScreen?.findPreference<Preference>("pref_privacy_policy")
        preferencePrivacyPolicy?.onPreferenceClickListener = HelpPreferenceClickListener(this, 1)

        val testSection =
            findPreference<PreferenceCategory>("keyTestSection")
        val vosotrosSwitchPreference = findPreference<SwitchPreference>("settingESTestVosotros")
        // Removes the vosotros switch from the test section so it never shows; the !! throws if
        // the XML has no preference with that key.
        testSection?.removePreference(vosotrosSwitchPreference!!)


        // Scoping the view model to the activity shares one billing instance with everything else
        // that uses the same activity.
        iapHelperViewModel = ViewModelProvider(requireActivity()).get(BillingViewModel::class.java)
        iapHelperViewModel.connectToGooglePlay()
    }

    /**
     * Reminder and daily-goal preferences get custom dialogs, which receive the preference key
     * under "key" so PreferenceDialogFragmentCompat can look the preference up. Any other
     * preference type falls back to the default dialog handling.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        val dlg: PreferenceDialogFragmentCompat? = when (preference) {
            is ReminderPreference -> {
                val key = preference.key
                ReminderTimeDialog().apply {
                    arguments = Bundle().apply {
                        putString("key", key)
                    }
                }
            }
            is DailyGoalPreference -> {
                val key = preference.key
                DailyGoalDialog().apply {
                    arguments = Bundle().apply {
                        putString("key", key)
                    }
                }
            }
            else -> null
        }
        if (dlg != null) {
            // The target fragment is how the dialog reaches this fragment to find its preference.
            dlg.setTargetFragment(this, 0)
            dlg.show(parentFragmentManager, "androidx.preference.PreferenceFragment.DIALOG")
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    /**
     * Each recognised key runs a side effect, and the click is then always passed to the
     * superclass, whose result is returned.
     */
    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        when (preference.key) {
            "keyReminders" -> {
            }
            "pref_tell_friends" -> {
                val subjectText: String = requireContext().getString(R.string.LLSocialShareMsg)
                val share: String = requireContext().getString(R.string.LLDESocialShareMsg)
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, share)
                    type = "text/plain"
                }
                // The chooser lets the user pick which app receives the plain-text share message.
                this.startActivity(Intent.createChooser(sendIntent, "Send"))

            }
            "pref_show_tutorials" -> {
                // Clears all five flags in one editor and applies them asynchronously. If
                // sharedPreferences is null, nothing is written but the toast still shows.
                val prefs = preferenceManager.sharedPreferences?.edit()
                for (prefName in
                listOf(
                    "tutorialIntroductionShown",
                    "tutorialVerbReferenceScrollableViewIndicatorShown",
                    "tutorialDontShowFrenchKeyboardTutorial",
                    "accentHasBeenTypedBefore",
                    "speakerButtonTapped"
                )) {
                    prefs?.putBoolean(prefName, false)
                }
                prefs?.apply()
                val text: String = requireContext().getString(R.string.LLTutResetMsg)
                Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
            }
            "pref_restore_purchases" -> {
                iapHelperViewModel.queryPastPurchases(context as PrefsActivity)
            }
        }
        return super.onPreferenceTreeClick(preference)
    }

}
