/*
 * Drives the practice-all screen through the real activity under Robolectric and checks it against
 * the bundled database and shared preferences. The test navigates from the start destination,
 * compares the verb-type rows' subtitles with SQL counts split on hasIrregular, then flips
 * switches and reads back the string sets the fragment writes. It borrows current, holders and
 * count from StudyListFragmentTest, and current must follow each navigation so the main looper
 * runs the pending transaction before the fragment is read.
 */
package com.zenvalia.conjuu.ui.studylist;

import static com.zenvalia.conjuu.ui.studylist.StudyListFragmentTest.count;
import static com.zenvalia.conjuu.ui.studylist.StudyListFragmentTest.current;
import static com.zenvalia.conjuu.ui.studylist.StudyListFragmentTest.holders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import app.conjugation.VerbTypeHolder;
import app.conjugation.SelectorItemHolder;
import app.prefkeys.PreferenceKeys;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class PracticeAllFragmentTest {
    @Test
    public void countsVerbTypesStoresTheChoiceAndStartsOnlyWithOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The action is defined on the start destination, so it only resolves while that
        // destination is current, as it is right after setup.
        NavHostFragment.findNavController(current(activity)).navigate(R.id.action_fragment_start_to_fragment_practice_all);
        PracticeAllFragment fragment = (PracticeAllFragment) current(activity);
        SharedPreferences prefs = activity.getSharedPreferences(PreferenceKeys.preferencesName(activity), 0);
        // A separate Room handle on the vocabularies database, so the SQL counts see the same rows
        // the fragment shows; main-thread queries are allowed because the test runs on the main
        // looper.
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();

        // Row 0 is expected to be the regular type and row 1 the irregular type, matching
        // hasIrregular 0 and 1 in the two counts below.
        List<VerbTypeHolder> types = holders(fragment.rootView.findViewById(R.id.recyclerView), VerbTypeHolder.class);
        assertEquals(2, types.size());
        assertEquals(activity.getString(R.string.verb_count, count(db, "SELECT COUNT(*) FROM vocabulary WHERE hasIrregular = 0")),
                types.get(0).source.slItemSubtitleLabel.getText().toString());
        assertEquals(activity.getString(R.string.verb_count, count(db, "SELECT COUNT(*) FROM vocabulary WHERE hasIrregular = 1")),
                types.get(1).source.slItemSubtitleLabel.getText().toString());

        // With no verb type selected yet, the button shows a message dialog instead of navigating,
        // which is why the fragment is still current afterwards.
        fragment.rootView.findViewById(R.id.tense_action_button).performClick();
        assertEquals(activity.getString(R.string.study_nothing_selected_message),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        assertTrue(current(activity) instanceof PracticeAllFragment);

        // Turning on only the irregular switch must store a set holding exactly "irregular", so no
        // type was stored as selected before.
        types.get(1).source.slItemSwitch.setChecked(true);
        assertEquals(Collections.singleton("irregular"), prefs.getStringSet("selectedVerbTypes", null));

        // Copied into a new set so this snapshot of the two default tenses stays fixed while the
        // switches are flipped below.
        Set<String> defaults = new HashSet<>(prefs.getStringSet("selectedTenses", null));
        assertEquals(2, defaults.size());
        List<SelectorItemHolder> tenses = holders(fragment.rootView.findViewById(R.id.choose_tense_recycler), SelectorItemHolder.class);
        assertEquals(11, tenses.size());
        // Inverting all 11 switches must turn the 2 defaults off and the other 9 on, giving a
        // stored set of 9 that shares nothing with the defaults.
        for (SelectorItemHolder t : tenses) t.source.slItemSwitch.setChecked(!t.source.slItemSwitch.isChecked());
        Set<String> flipped = prefs.getStringSet("selectedTenses", null);
        assertEquals(9, flipped.size());
        assertTrue(Collections.disjoint(defaults, flipped));

        // Now that a verb type and tenses are chosen, the same button navigates to the quiz
        // destination.
        fragment.rootView.findViewById(R.id.tense_action_button).performClick();
        assertEquals(R.id.fragment_test_view, NavHostFragment.findNavController(current(activity)).getCurrentDestination().getId());
    }
}
