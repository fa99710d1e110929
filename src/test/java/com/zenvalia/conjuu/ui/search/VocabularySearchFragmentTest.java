/*
 * Exercises the verb search screen reached from home. It checks the list's letter sections after
 * the list is rebuilt, how typing narrows the list, and that a free verb opens its reference
 * dialog while another verb opens the purchase dialog. It also checks that selection mode moves
 * two verbs into a custom list. The list's rows are read from the fragment's adapter, and
 * custom-list setup, choice and membership come from VocabularyFragmentTest helpers working on the
 * same database the app opens.
 */
package com.zenvalia.conjuu.ui.search;

import static app.conjugation.guide.VocabularyFragmentTest.chooseList;
import static app.conjugation.guide.VocabularyFragmentTest.customList;
import static app.conjugation.guide.VocabularyFragmentTest.inList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.billing.BillingViewModel;
import app.billing.ProductListFragment;
import app.conjugate.Vocabulary;
import app.conjugation.guide.VocabularyFragment;
import app.studylist.HeaderEntry;
import app.studylist.VocabularyAdapter;
import app.studylist.VocabularyEntry;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VocabularySearchFragmentTest {
    /**
     * Keeps only verb rows, in list order, so header rows never show up in the result.
     */
    private static List<String> verbs(VocabularySearchFragment search) {
        ArrayList<String> verbs = new ArrayList<>();
        for (int i = 0; i < search.listAdapter.items.size(); i++) {
            Object entry = search.listAdapter.items.get(i);
            if (entry instanceof VocabularyEntry) verbs.add(((VocabularyEntry) entry).vocabulary.infinitif);
        }
        return verbs;
    }

    private static void type(SearchView field, String text) {
        // Passing false only changes the query text and does not submit it. Idling 400 ms then
        // runs any work that was posted with a delay up to that long before the list is read.
        field.setQuery(text, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
    }

    private static void tapRow(VocabularySearchFragment search, int position) {
        RecyclerView rows = search.requireView().findViewById(R.id.recyclerView);
        // This throws a NullPointerException if the row at that position has not been laid out.
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Home's search action, as its divider tap takes it. */
    private static VocabularySearchFragment open(MainActivity activity) {
        Fragment navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavHostFragment.findNavController(navHost).navigate(R.id.action_fragment_start_to_fragment_search);
        shadowOf(Looper.getMainLooper()).idle();
        // After the navigation is idled, the search screen is the host's primary fragment.
        return (VocabularySearchFragment) navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void unlockedListHasLetterSectionsPointingAtTheirHeadersAfterEachRebuild() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Vocabulary is marked unlocked on the activity's BillingViewModel before the search
        // screen opens.
        new ViewModelProvider(activity).get(BillingViewModel.class).vocabularyUnlockedLive.setValue(true);
        VocabularySearchFragment search = open(activity);
        SearchView field = search.requireView().findViewById(R.id.search_text);
        type(field, "a");
        // Typing a query and then clearing it rebuilds the list twice. The sections must still
        // line up afterwards.
        type(field, "");

        VocabularyAdapter adapter = search.listAdapter;
        Object[] sections = adapter.getSections();
        // The sections are the first letters present in the list, in order.
        assertEquals("[A, B, C, D, E, H, I, J, L, P, Q, S, T, V]", java.util.Arrays.toString(sections));
        for (int i = 0; i < sections.length; i++) {
            // Each section must map to a HeaderEntry titled with the same letter. A wrong position
            // throws ClassCastException or fails this equality check.
            assertEquals(sections[i], ((HeaderEntry) adapter.items.get(adapter.getPositionForSection(i))).title);
        }
    }

    @Test
    public void searchNarrowsOpensVerbsAndMovesTwoSelectedVerbsToACustomList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the app's database by its name, "vocabularies", with main-thread queries allowed,
        // so the test can create the list and check its members directly.
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        int listId = customList(db, "Mis verbos");
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        VocabularySearchFragment search = open(activity);
        SearchView field = search.requireView().findViewById(R.id.search_text);
        List<String> all = verbs(search);
        // An empty query lists 30 verbs, and that list is compared again after the query is
        // cleared.
        assertEquals(30, all.size());

        type(field, "habl");
        assertEquals(List.of("hablar"), verbs(search));
        tapRow(search, 0);
        // "hablar" opens the reference dialog. It is dismissed before the next search so the next
        // tag lookup is not confused.
        assertTrue(fm.findFragmentByTag("reference_dialog_fragment") instanceof VocabularyFragment);
        ((DialogFragment) fm.findFragmentByTag("reference_dialog_fragment")).dismiss();

        type(field, "dec");
        assertEquals(List.of("decir"), verbs(search));
        tapRow(search, 0);
        // "decir" opens the product selection dialog instead of the reference dialog.
        assertTrue(fm.findFragmentByTag("iap_products_selection") instanceof ProductListFragment);
        ((DialogFragment) fm.findFragmentByTag("iap_products_selection")).dismiss();

        type(field, "");
        // Clearing the query must give back the same verbs in the same order as before.
        assertEquals(all, verbs(search));

        // selection mode: tick the first two verbs and move them to the custom list
        ((Toolbar) search.requireView().findViewById(R.id.topAppBar)).getMenu().performIdentifierAction(R.id.edit_items, 0);
        // Idles 800 ms so that switching to selection mode has finished before any rows are
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        // row 0 is the free verbs' header
        Vocabulary first = ((VocabularyEntry) search.listAdapter.items.get(1)).vocabulary;
        // Both verbs are captured before tapping, because in selection mode a tap marks a row
        // instead of opening the verb.
        Vocabulary second = ((VocabularyEntry) search.listAdapter.items.get(2)).vocabulary;
        tapRow(search, 1);
        tapRow(search, 2);
        // The move action on the action mode's menu opens the list chooser, and chooseList then
        // picks the custom list by its name.
        search.actionMode.getMenu().performIdentifierAction(R.id.action_move_to_list, 0);
        shadowOf(Looper.getMainLooper()).idle();
        chooseList(fm, "Mis verbos");
        assertTrue(inList(db, listId, first.id));
        assertTrue(inList(db, listId, second.id));
    }
}
