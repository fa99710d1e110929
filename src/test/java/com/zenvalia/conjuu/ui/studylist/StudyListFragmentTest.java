/*
 * Exercises the study-list screen end to end on Robolectric: opening a built-in list from home,
 * editing a custom list through the vocabulary chooser and selection mode, deleting the list, and
 * adding verbs to another list. Each UI action is paired with an SQL count on
 * studyListVocabWrapper or studyList, read through a separate Room handle. The static helpers
 * current, holders and count are shared with PracticeAllFragmentTest; any action that posts a
 * fragment transaction must be followed by current or an explicit idle before the result is read.
 */
package com.zenvalia.conjuu.ui.studylist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.conjugate.StudyList;
import app.conjugation.SelectorItemHolder;
import app.studylist.VocabSelectFragment;
import app.studylist.SelectItemViewHolder;
import androidx.room.Room;
import app.ui.clicks.StudyListChooserDialog;
import app.ui.listeners.CheckBoxHolder;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyListFragmentTest {
    /**
     * Returns the fragment currently shown by the navigation host. Idling first runs queued
     * fragment transactions; without it the previous destination would still be returned.
     */
    static Fragment current(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Collects the attached view holders of the given class. The recycler is measured and laid out
     * into a 1080 by 20000 pixel area so that, for lists of this size, every row is bound at once;
     * rows beyond that height would not be found. Holders of other classes are skipped.
     */
    static <T extends RecyclerView.ViewHolder> List<T> holders(RecyclerView recycler, Class<T> type) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 20000);
        List<T> found = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            RecyclerView.ViewHolder vh = recycler.getChildViewHolder(recycler.getChildAt(i));
            if (type.isInstance(vh)) found.add(type.cast(vh));
        }
        return found;
    }

    /**
     * Returns the first column of the first row as an int, for single-value queries; the result of
     * moveToFirst is ignored, so an empty result makes getInt throw instead of returning zero.
     */
    static int count(AppDatabase db, String sql, Object... args) {
        try (Cursor c = db.query(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    @Test
    public void builtInListShowsItsVerbsAndTensesAndStoresTheSwitches() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Right after setup the start destination is the home fragment.
        HomeFragment home = (HomeFragment) current(activity);
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        // Built-in list 1 is opened the way the home screen does, by handing its StudyList row to
        // onStudyListSelected.
        home.onStudyListSelected(db.studyListDao().getStudyListById(1));
        StudyListFragment fragment = (StudyListFragment) current(activity);

        assertEquals(activity.getString(R.string.LLStudyListEssential1),
                ((TextView) fragment.rootView.findViewById(R.id.mainTitleTextView)).getText().toString());
        // Each wrapper row links one verb to the list, so this count is the number of verb rows
        // the recycler should show, and it must be above zero for the row steps below.
        int verbs = count(db, "SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId = 1");
        List<CheckBoxHolder> rows = holders(fragment.rootView.findViewById(R.id.recyclerView), CheckBoxHolder.class);
        assertEquals(verbs, rows.size());
        assertTrue(verbs > 0);

        CheckBoxHolder first = rows.get(0);
        String infinitif = first.binding.slItemTitleLabel.getText().toString();
        // Unchecking the first verb's switch must write isOn = 0 to its wrapper row at once; the
        // join on infinitif finds that row by the title shown.
        first.binding.slItemSwitch.setChecked(false);
        assertEquals(0, count(db, "SELECT isOn FROM studyListVocabWrapper w JOIN vocabulary v ON v.id = w.vocabularyId"
                + " WHERE w.studyListId = 1 AND v.infinitif = ?", infinitif));

        List<SelectorItemHolder> tenses = holders(fragment.rootView.findViewById(R.id.conjugationRecyclerView), SelectorItemHolder.class);
        // Of the 11 tense rows the loop picks the first one switched off; the test needs at least
        // one, or off stays null.
        assertEquals(11, tenses.size());
        SelectorItemHolder off = null;
        for (SelectorItemHolder t : tenses) if (!t.source.slItemSwitch.isChecked()) { off = t; break; }
        off.source.slItemSwitch.setChecked(true);
        // Switching that tense on must persist tensesToTest: the reread list must equal the
        // fragment's list, and the entry at the stored list's last index, where the new tense is
        // expected, must be present.
        List stored = db.studyListDao().getStudyListById(1).tensesToTest;
        assertTrue(stored.contains(fragment.getStudyList().tensesToTest.get(stored.size() - 1)));
        assertEquals(fragment.getStudyList().tensesToTest, stored);

        Toolbar toolbar = fragment.rootView.findViewById(R.id.mainToolbar);
        // The start-practice menu item navigates to the quiz and passes the list id under
        // StudyListID.
        toolbar.getMenu().performIdentifierAction(R.id.action_start_practice, 0);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        assertEquals(R.id.fragment_test_view, host.getNavController().getCurrentDestination().getId());
        assertEquals(1, current(activity).requireArguments().getInt("StudyListID"));
    }

    @Test
    public void customListTakesVerbsFromTheChooserLosesOneAndIsDeleted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) current(activity);
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        // A new empty custom list; insert returns the generated row ids, and the first one is the
        // new list's id.
        List ids = db.studyListDao().insert(new StudyList(0, "mine", new ArrayList<>(), new Date(), 900));
        int id = ((Number) ids.get(0)).intValue();
        home.onStudyListSelected(db.studyListDao().getStudyListById(id));
        StudyListFragment fragment = (StudyListFragment) current(activity);

        // The vocabs button opens the chooser as a dialog fragment, found by its tag once the
        // looper has run.
        fragment.rootView.findViewById(R.id.vocabsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        VocabSelectFragment chooser = (VocabSelectFragment) fragment.getParentFragmentManager()
                .findFragmentByTag("vocabulary_chooser_dialog_fragment");
        RecyclerView list = chooser.rootView.findViewById(R.id.recyclerView);
        List<SelectItemViewHolder> verbs = holders(list, SelectItemViewHolder.class);
        // Two verbs are ticked and confirmed with done, which must write exactly two wrapper rows
        // for the new list.
        verbs.get(0).binding.slItemCheckBox.setChecked(true);
        verbs.get(1).binding.slItemCheckBox.setChecked(true);
        ((Toolbar) chooser.rootView.findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(R.id.done_button, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, count(db, "SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId = ?", id));

        Toolbar toolbar = fragment.rootView.findViewById(R.id.mainToolbar);
        // Edit mode starts an action mode with check boxes; deleting the one ticked row must
        // remove its wrapper row, one recycler row and update the count label to one verb.
        toolbar.getMenu().performIdentifierAction(R.id.action_edit_items, 0);
        shadowOf(Looper.getMainLooper()).idle();
        List<CheckBoxHolder> rows = holders(fragment.rootView.findViewById(R.id.recyclerView), CheckBoxHolder.class);
        rows.get(0).binding.slItemCheckBox.setChecked(true);
        fragment.actionMode.getMenu().performIdentifierAction(R.id.action_delete, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, count(db, "SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId = ?", id));
        assertEquals(1, holders(fragment.rootView.findViewById(R.id.recyclerView), CheckBoxHolder.class).size());
        assertEquals(activity.getString(R.string.xVocabs, 1),
                ((TextView) fragment.rootView.findViewById(R.id.selectedVocabCount)).getText().toString());

        // Deleting the list first asks for confirmation; the positive button must remove the list
        // row and its wrapper rows and return to home.
        toolbar.getMenu().performIdentifierAction(R.id.action_delete_list, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(current(activity) instanceof HomeFragment);
        assertEquals(0, count(db, "SELECT COUNT(*) FROM studyList WHERE id = ?", id));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId = ?", id));
    }

    /** Ticks the first row in selection mode and adds it to the list through the chooser dialog. */
    private static void addFirstToList(MainActivity activity, StudyListFragment fragment, StudyList target) {
        ((Toolbar) fragment.rootView.findViewById(R.id.mainToolbar)).getMenu().performIdentifierAction(R.id.action_edit_items, 0);
        shadowOf(Looper.getMainLooper()).idle();
        holders(fragment.rootView.findViewById(R.id.recyclerView), CheckBoxHolder.class).get(0).binding.slItemCheckBox.setChecked(true);
        // action_selectTo opens the list chooser dialog; its onStudyListSelected is called
        // directly with the target, as picking that list would.
        fragment.actionMode.getMenu().performIdentifierAction(R.id.action_selectTo, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ((StudyListChooserDialog) fragment.getParentFragmentManager().findFragmentByTag("chooser_dialog_fragment")).onStudyListSelected(target);
        shadowOf(Looper.getMainLooper()).idle();
        // The action mode may already be finished after the addition; finishing it when still open
        // returns the screen to normal mode so the next call can start edit mode again.
        if (fragment.actionMode != null) fragment.actionMode.finish();
    }

    @Test
    public void aVerbOpenedFromTheListLeavesTheChooserResultToTheList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) current(activity);
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        // The custom list is created first, then built-in list 1 is opened, and its first verb is
        // copied into the custom list.
        int id = ((Number) db.studyListDao().insert(new StudyList(0, "mine", new ArrayList<>(), new Date(), 900)).get(0)).intValue();
        StudyList mine = db.studyListDao().getStudyListById(id);
        home.onStudyListSelected(db.studyListDao().getStudyListById(1));
        StudyListFragment fragment = (StudyListFragment) current(activity);

        addFirstToList(activity, fragment, mine);
        assertEquals(1, count(db, "SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId = ?", id));

        // The reference of a verb opens and closes; the next addition still reaches the list
        holders(fragment.rootView.findViewById(R.id.recyclerView), CheckBoxHolder.class).get(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping a row itself, not its check box, opens a reference dialog found by tag; it is
        // dismissed before the next addition.
        DialogFragment reference = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("reference_dialog_fragment");
        reference.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the custom list's wrapper rows lets the second addition count from zero, so a
        // count of 1 shows that the chooser result still reached the list after the reference
        // dialog was open.
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM studyListVocabWrapper WHERE studyListId = ?", new Object[]{id});
        addFirstToList(activity, fragment, mine);
        assertEquals(1, count(db, "SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId = ?", id));
    }
}
