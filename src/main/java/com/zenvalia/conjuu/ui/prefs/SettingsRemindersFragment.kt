/*
 * Lists the stored reminders as rows of a preference screen, backed by a Room database opened in
 * onCreatePreferences and closed in onDestroy. onActivityCreated wires the activity's add button
 * and walks the notification-permission flow, counting system requests in shared preferences.
 * onStart turns the boot receiver on or off depending on whether any reminder is on. An
 * exact-alarm row is added at creation when exact alarms can't be scheduled, and it is removed on
 * pause once they can or when the pro upgrade unlocks. Time editing goes through
 * ReminderTimeDialog, which targets this fragment.
 */
package com.zenvalia.conjuu.ui.prefs

import android.Manifest
import android.app.AlarmManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextMenu
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager
import androidx.room.Room
import app.billing.BillingViewModel
import com.zenvalia.conjuu.R
import com.zenvalia.conjuu.data.AppDatabase
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.prefs.DeleteConfirmListener
import app.prefs.PermissionDialogListener
import app.prefs.ReminderTimeDialog
import app.conjugate.Reminder
import app.conjugate.ReminderViewModel
import app.conjugate.StudyListRepository
import util.AppHelpers
import app.ui.clicks.SharedClickListener

class SettingsRemindersFragment : PreferenceFragmentCompat() {

    /**
     * Set in onCreatePreferences, which the preference fragment runs during onCreate, so it exists
     * before onActivityCreated and onStart read it.
     */
    lateinit var database: AppDatabase
    /**
     * Comes from database.reminderDao() and serves every reminder read and update here.
     */
    lateinit var reminderDao: StudyListRepository
    /**
     * Registered in a property initializer, which meets the rule that registration happens before
     * the fragment is started. The callback gets the grant result and only logs a grant.
     */
    @JvmField val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {

        if (it) {
            Log.d("CONJUU", "lets go")
        }
    }

    /**
     * Non-null only when exact alarms couldn't be scheduled at creation. The reference is kept
     * after its row is removed.
     */
    var exactAlarmPreference: ExactAlarmPreference? = null

    /**
     * Each added row yields a new list with the row appended.
     */
    @JvmField var reminders = emptyList<ReminderPreference>()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // SharedClickListener kind 4 stores the new reminder, then adds its row.
        (activity as PrefsActivity).fab?.setOnClickListener(
            SharedClickListener(4, this)
        )

        // Observed with the fragment as lifecycle owner. A true value removes the exact-alarm row,
        // if one was created.
        ViewModelProvider(requireActivity()).get(
            BillingViewModel::class.java
        ).proUpgradeUnlockedLive.observe(this, { isUpgraded ->
            if (isUpgraded == true) {
                if (exactAlarmPreference != null) {
                    val group = findPreference<PreferenceCategory>("keyReminderItems")
                    group?.removePreference(exactAlarmPreference!!)
                }
            }
        })

        // One editor serves the whole permission flow and is committed on both exits, at the early
        // return and at the end.
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val editor = sharedPrefs.edit()
        // Counts how many times the system permission request was launched, 0 when never stored.
        var hasAskedPermissionCount =
            sharedPrefs.getInt("numberOfTimesPermissionAsked", 0)

        // When the permission is granted, nothing but a log happens before the final commit.
        if ((activity as PrefsActivity).checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS)
            == PackageManager.PERMISSION_GRANTED) {

            Log.d("CONJUU", "permission granted yay")

        }
        else if (Build.VERSION.SDK_INT >= 33) {
            // Used only as a non-null check before the settings dialog is shown.
            val packageName = context?.packageName
            var shouldShowRationale = false
            // Android gives a rationale after a denial that wasn't permanent, so this branch asks
            // again through a dialog instead of the system request.
            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) shouldShowRationale = true
            if (shouldShowRationale) {
                Log.d("CONJUU", "Show rationale")

                val dialogTitle =
                    resources.getString(R.string.pref_reminder_notification_permission_title)
                val buttonText =
                    resources.getString(R.string.pref_reminder_notification_permission_ask_again)
                // The positive button is handled by PermissionDialogListener, which receives the
                // editor and the current count.
                val listener: DialogInterface.OnClickListener = PermissionDialogListener(
                    this,
                    editor, hasAskedPermissionCount
                )
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(dialogTitle)
                    .setMessage(
                        resources.getString(R.string.pref_reminder_notification_permission_reason)
                    )
                    .setPositiveButton(buttonText, listener)
                    .show()
                // The early return skips the commit at the end, so the editor is committed here.
                editor.commit()
                return
            }
            Log.d("CONJUU", "First request or forever denied case")
            //when first opening ask permission
            //if permission has not been granted but we have asked once
            //before (according to shared preferences) we are taking the user to settings to unlock
            if (hasAskedPermissionCount < 1) {
                // The count is 0 only before the first launch; the raised count persists through
                // the commit at the end, so the next visit without a rationale takes the settings
                // branch.
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                editor.putInt("numberOfTimesPermissionAsked", hasAskedPermissionCount + 1)
            }
            else {
                if (packageName != null) {
                    val dialogTitle =
                        resources.getString(R.string.pref_reminder_notification_permission_title)
                    val buttonText =
                        resources.getString(R.string.pref_reminder_notification_permission_settings)
                    // Kind 0 of DeleteConfirmListener handles the settings button; the null cancel
                    // listener only dismisses the dialog.
                    val listener: DialogInterface.OnClickListener =
                        DeleteConfirmListener(
                            0,
                            this
                        )
                    MaterialAlertDialogBuilder(requireContext())
                        .setTitle(dialogTitle)
                        .setMessage(
                            resources.getString(R.string.pref_reminder_notification_permission_reason_denied)
                        )
                        .setPositiveButton(buttonText, listener)
                        .setNegativeButton(
                            resources.getString(R.string.cancel),
                            null
                        )
                        .show()
                }
            }
        }
        // On the granted path and below API 33 nothing was put, so this commit writes nothing new.
        editor.commit()
    }

    override fun onStart() {
        super.onStart()
        AppHelpers.prepare(requireContext())
        val sessionReminders = reminderDao.getReminders()
        // Elements need the Reminder cast. An empty list gives false, which disables the receiver.
        val reminderOn = sessionReminders.any { reminder -> (reminder as Reminder).on }
        val alarm = ComponentName(requireContext(), AlarmBootReceiver::class.java)
        val pm: PackageManager? = activity?.packageManager

        if (reminderOn) {
            print("turn boot alarm receiver on")
            // DONT_KILL_APP keeps the app process alive while the component state changes.
            pm?.setComponentEnabledSetting(alarm, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP)
        } else {
            print("turn boot alarm receiver off")
            pm?.setComponentEnabledSetting(alarm, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP)
        }
    }

    override fun onResume() {
        // The activity's add button and list are shown only while this fragment is resumed, and
        // they are hidden again in onPause.
        super.onResume()
        (activity as PrefsActivity).fab?.show()
        (activity as PrefsActivity).recyclerView?.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()

        (activity as PrefsActivity).fab?.hide()
        (activity as PrefsActivity).recyclerView?.visibility = View.GONE

        // canScheduleExactAlarms exists from API 31 on. The check runs on every pause, so the row
        // goes away once the permission is seen as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The cast throws if the fragment is no longer attached, because a null activity gives
            // null here.
            val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (alarmManager.canScheduleExactAlarms() && exactAlarmPreference != null) {
                val group = findPreference<PreferenceCategory>("keyReminderItems")
                group?.removePreference(exactAlarmPreference!!)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val empty: Drawable = ColorDrawable(Color.TRANSPARENT)
        // A transparent divider of zero height hides the lines between rows.
        setDivider(empty)
        setDividerHeight(0)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the database opened in onCreatePreferences. reminderDao must not be used after
        // this.
        database.close()
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // rootKey is ignored, so the whole XML screen is always loaded.
        setPreferencesFromResource(R.xml.preferences_reminders, null)
        val prefs = preferenceManager.sharedPreferences
        val reminderMessage = findPreference<EditTextPreference>("keyReminderMessage")
        if (reminderMessage != null) {
            reminderMessage.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    if (TextUtils.equals(prefs.getString("keyReminderMessage", "&"), "&")) {
                        prefs.edit().putString("keyReminderMessage", "&quot;&").commit()
                        return@OnPreferenceChangeListener newValue as CharSequence == ""
                    }
                    true
                }
        }
        //add all reminders from database as preferences
        try {
            // Main-thread queries are allowed because getReminders and update run on the UI thread
            // in this fragment.
            database = Room.databaseBuilder(
                requireContext(),
                AppDatabase::class.java,
                "vocabularies"
            )
                .allowMainThreadQueries()
                .build()
        } catch (e: Exception) {
            println("Could not initiate Database")
            // Failure is rethrown, so the screen is never built without a database.
            throw IllegalStateException("Could not initiate Database", e)
        }
        reminderDao = database.reminderDao()
        val sessionReminders = reminderDao.getReminders()
        for (reminder in sessionReminders) {
            // Each stored reminder becomes a row, in the order getReminders returns them.
            addReminderPreference(reminder as Reminder)
        }
        // The cast runs before the version check, but canScheduleExactAlarms is only called on API
        // 31 and up.
        val alarmManager = activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                val group = findPreference<PreferenceCategory>("keyReminderItems")
                exactAlarmPreference = ExactAlarmPreference(requireContext(), null)
                // The row is built in code with no attributes, so its layout is set before it is
                // added to the group.
                exactAlarmPreference?.layoutResource = R.layout.preference_exact_alarm
                group?.addPreference(exactAlarmPreference!!)
            }
        }
    }

    /**
     * Reminder rows open ReminderTimeDialog, passing their key in the arguments and this fragment
     * as target. Any other dialog preference, such as the message field, uses the default dialog.
     */
    override fun onDisplayPreferenceDialog(preference: Preference) {
        if (preference is ReminderPreference) {
            val key = preference.getKey()
            val dialogFragment = ReminderTimeDialog()
            val args = Bundle()
            args.putString("key", key)
            dialogFragment.setArguments(args)
            dialogFragment.setTargetFragment(this, 0)
            // The tag matches the one the preference library uses for its own dialogs.
            dialogFragment.show(
                parentFragmentManager,
                "androidx.preference.PreferenceFragment.DIALOG"
            )
        } else {
            super.onDisplayPreferenceDialog(preference)
        }
    }

    override fun onPreferenceTreeClick(preference: Preference): Boolean {
        // Only logs, then leaves the click to the default handling.
        println("Preference tree clicked")
        return super.onPreferenceTreeClick(preference)
    }

    /**
     * Builds a row for one reminder. The lateinit fields are set here, before addPreference can
     * bind the row. Runs for each stored reminder at creation and again when the add button stores
     * a new one.
     */
    fun addReminderPreference(reminder: Reminder) {
        val group = findPreference<PreferenceCategory>("keyReminderItems")
        val prefTest = ReminderPreference(
            requireContext(),
            null
        )
        prefTest.reminder = reminder
        prefTest.reminderViewModel = ReminderViewModel(
            reminder
        )
        prefTest.fragment = this
        if (!TextUtils.equals("test reminder", prefTest.getTitle())) {
            prefTest.setTitle("test reminder")
        }
        val minute = prefTest.reminderViewModel.reminder.time
        // The summary is hours and minutes without padding: 570 gives "9.30".
        prefTest.setSummary(
            minute.div(60).toString() + "." + (minute % 60)
        )
        // A key such as "testReminderKey7" for id 7 is what ReminderTimeDialog receives, so keys
        // stay distinct only while reminder ids do.
        val key = "testReminderKey" + reminder.id
        prefTest.setKey(key)
        prefTest.setPositiveButtonText(resources.getString(android.R.string.ok))
        prefTest.setNegativeButtonText(resources.getString(android.R.string.cancel))
        prefTest.layoutResource = R.layout.preference_reminder
        reminders = reminders + prefTest
        group?.addPreference(prefTest)

        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        val infoBoxShowing = sharedPrefs.getInt("infoBoxState", 0)
        // Adding a row moves infoBoxState from 1 to 2. States 0 and 2 stay as they are.
        if (infoBoxShowing == 1) {
            val editor = sharedPrefs.edit()
            editor.putInt("infoBoxState", 2)
            editor.apply()
        }

    }

    fun updateReminder(reminder: Reminder) {
        // The changed time or switch is stored, and the reminder's alarm set or cancelled.
        reminderDao.update(reminder)
        AppHelpers.updateReminder(reminder, requireContext())
    }

    override fun onCreateContextMenu(
        menu: ContextMenu,
        view: View,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        // Adds nothing to the menu beyond the default, and only logs the call.
        super.onCreateContextMenu(menu, view, menuInfo)
        println("on create context menu called")
    }
}
