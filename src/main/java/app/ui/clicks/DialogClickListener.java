/*
 * Dialog button handler in which kind picks one of two actions, with owner and target holding the
 * objects that action works on. Kind 0 treats owner as a VocabListAdapter and target as the
 * EditText from the new-list dialog: it stores a new, empty StudyList under the custom category
 * and reloads the adapter. Any other kind treats owner as a SettingsRemindersFragment and target
 * as a Reminder. It removes the matching preference from the screen and from the fragment's list,
 * switches the reminder off, passes it to AppHelpers and writes it in one database transaction.
 * Owner or target of another type throws ClassCastException at the cast.
 */
package app.ui.clicks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.preference.PreferenceCategory;
import androidx.preference.PreferenceGroup;

import app.conjugate.EntityDeleteUpdateAdapters;
import app.conjugate.Reminder;
import app.conjugate.StudyList;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListRepository;
import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.prefs.ReminderPreference;
import com.zenvalia.conjuu.ui.prefs.SettingsRemindersFragment;
import com.zenvalia.conjuu.util.MyApplication;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.NoSuchElementException;

import util.AppHelpers;
import kotlin.collections.CollectionsKt;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object target;

    public DialogClickListener(Object obj, int i, Object target) {
        this.kind = i;
        this.owner = obj;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object target = this.target;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                VocabListAdapter adapter = (VocabListAdapter) owner;
                NullChecks.checkNotNullParameter("this$0", adapter);
                EditText editText = (EditText) target;
                NullChecks.checkNotNullParameter("$editText", editText);
                String name = editText.getText().toString();
                NullChecks.checkNotNullParameter("name", name);
                // Only the exact empty string is replaced, so a name made only of spaces is stored
                // as typed.
                if (Intrinsics.areEqual(name, "")) {
                    name = "new list";
                }
                // The id comes from the app-wide categoryIds map; checkNotNull below throws if
                // "llCatCustom" has no entry, before anything is inserted.
                Integer num = (Integer) MyApplication.categoryIds.get("llCatCustom");
                List list = CollectionsKt.emptyList();
                Date date = new Date();
                Intrinsics.checkNotNull(num);
                StudyList studyList = new StudyList(0, name, list, date, num);
                // The adapter's DAO must already be initialized; after the insert, the adapter
                // reloads its items so the new list appears, and first() throws
                // NoSuchElementException if insert returns an empty list.
                StudyListDao studyListDao = adapter.studyListDao;
                if (studyListDao == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("studyListDao");
                    throw null;
                }
                ((Number) CollectionsKt.first(studyListDao.insert(studyList))).longValue();
                adapter.loadItems();
                return;
            default:
                SettingsRemindersFragment fragment = (SettingsRemindersFragment) owner;
                NullChecks.checkNotNullParameter("this$0", fragment);
                Reminder reminder = (Reminder) target;
                NullChecks.checkNotNullParameter("$reminder", reminder);
                List<ReminderPreference> preferences = (List<ReminderPreference>) fragment.reminders;
                // Matches on reminder id rather than object identity; if no preference matches,
                // the loop ends and the NoSuchElementException at the bottom is thrown.
                for (ReminderPreference reminderPreference : preferences) {
                    if (reminderPreference.getReminder().id == reminder.id) {
                        // If the "keyReminderItems" category is not found, the on-screen removal
                        // is skipped, but the fragment's list is still rebuilt and the reminder
                        // still updated.
                        PreferenceGroup reminderItems = (PreferenceCategory) fragment.findPreference("keyReminderItems");
                        if (reminderItems != null) {
                            reminderItems.removePreference(reminderPreference);
                        }
                        Iterable reminders = fragment.reminders;
                        NullChecks.checkNotNullParameter("<this>", reminders);
                        int capacity = CollectionsKt.collectionSizeOrDefault(reminders, 10);
                        ArrayList arrayList = new ArrayList(capacity);
                        // copy every entry except the first one equal to the removed preference
                        int found = 0;
                        // Example: with reminders [P, Q, P] and P removed, the result is [Q, P],
                        // because later equal entries are kept.
                        for (Object item : reminders) {
                            int keep;
                            if (found == 0 && Intrinsics.areEqual(item, reminderPreference)) {
                                found = 1;
                                keep = 0;
                            } else {
                                keep = 1;
                            }
                            if (keep != 0) {
                                arrayList.add(item);
                            }
                        }
                        fragment.reminders = arrayList;
                        // The flag is cleared before AppHelpers.updateReminder receives the
                        // reminder, so that call gets it in its off state.
                        reminder.on = false;
                        AppHelpers.updateReminder(reminder, fragment.requireContext());
                        StudyListRepository reminderDao = fragment.reminderDao;
                        if (reminderDao == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("reminderDao");
                            throw null;
                        }
                        Reminder[] reminderArray = {reminder};
                        AppDatabase database = (AppDatabase) reminderDao.database;
                        // Room's check throws if this thread is inside a suspending transaction;
                        // endTransaction in the finally block commits only when
                        // setTransactionSuccessful ran, so an exception from handleMultiple rolls
                        // the write back.
                        database.assertNotSuspendingTransaction();
                        database.beginTransaction();
                        try {
                            ((EntityDeleteUpdateAdapters) reminderDao.preferenceMap).handleMultiple(reminderArray);
                            database.setTransactionSuccessful();
                        } finally {
                            database.endTransaction();
                        }
                        return;
                    }
                }
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }
    }
}
