/*
 * Starts MainActivity and takes the HomeFragment that the nav host shows first, then checks the
 * home screen's content and navigation. It covers the introduction dialog on first start only, the
 * built-in and custom study lists, and daily progress bars built from answers in the database. It
 * also covers product prices on unlock rows and the search entry and all-verbs row. Static helpers
 * gather attached RecyclerView holders by type, find a dialog's text field and add a list through
 * the add row. Preferences and database rows written before startHome are what the fragment reads
 * when it starts.
 */
package com.zenvalia.conjuu.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.billing.ProductIds;
import app.conjugation.guide.IntroductionFragment;
import app.ui.clicks.AllVerbsViewHolder;
import app.ui.clicks.AddListViewHolder;
import app.ui.clicks.ProgressViewHolder;
import app.ui.clicks.StudyListViewHolder;
import app.ui.clicks.ProductViewHolder;

import com.android.billingclient.api.ProductDetails;
import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Idling lets the nav host attach its start destination, which is then the primary navigation
     * fragment.
     */
    public static HomeFragment startHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (HomeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * This is the same default preferences file the app reads.
     */
    public static SharedPreferences prefs() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", 0);
    }

    /**
     * Only attached children are visited, in layout order, so rows outside the laid-out area are
     * not returned.
     */
    private static <T> List<T> rows(RecyclerView list, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (type.isInstance(holder)) found.add(type.cast(holder));
        }
        return found;
    }

    private static List<String> listTitles(HomeFragment home) {
        List<String> titles = new ArrayList<>();
        for (StudyListViewHolder row : rows(home.getBinding().gridView, StudyListViewHolder.class)) {
            titles.add(row.binding.firstText.getText().toString());
        }
        return titles;
    }

    /**
     * Depth-first search that returns the first EditText in the tree, or null; the loop checks for
     * ViewGroup on every pass, so a plain view ends the search at once.
     */
    private static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = editText(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * The add row opens an AlertDialog whose OK button is the negative one; its label is asserted
     * before the click, so a relabelled button fails here instead of being clicked by mistake.
     */
    private static void addList(HomeFragment home, String name) {
        rows(home.getBinding().gridView, AddListViewHolder.class).get(0).itemView.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        editText(dialog.getWindow().getDecorView()).setText(name);
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(qualifiers = "420dpi")
    public void startShowsHomeWithTheIntroOnlyTheFirstTime() {
        HomeFragment home = startHome();
        assertEquals(R.id.fragment_start, NavHostFragment.findNavController(home).getCurrentDestination().getId());
        IntroductionFragment intro = (IntroductionFragment) home.getParentFragmentManager().findFragmentByTag("IntroductionFragment");
        assertTrue(intro.getDialog().isShowing());
        // Two seconds of idling let the card's entrance animation finish before the margin is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // the card ends at -30 dp, scaled by the exact density 2.625
        assertEquals(-78, ((ViewGroup.MarginLayoutParams) intro.getBinding().cardView.getLayoutParams()).bottomMargin);
        // Four clicks of the action button walk through the pages and dismiss the introduction,
        // with three seconds each for the transitions to end.
        for (int page = 0; page < 4; page++) {
            intro.getBinding().actionButton.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertFalse(intro.isAdded());
        // No vocabulary update dialog follows on a first start.
        assertNull(home.getParentFragmentManager().findFragmentByTag("VocabularyUpdateDialogFragment"));

        // A second start reads the flag stored by the first, so the introduction is not shown
        // again.
        HomeFragment again = startHome();
        assertNull(again.getParentFragmentManager().findFragmentByTag("IntroductionFragment"));
    }

    @Test
    public void builtInListsShowLockedAfterTheFirstAndAddListAddsCustomLists() {
        HomeFragment home = startHome();
        // An empty name falls back to "new list", as the last title shows.
        addList(home, "Mis verbos");
        addList(home, "");
        assertEquals(Arrays.asList("Essential 1", "Essential 2", "Elementary 1", "Elementary 2", "Intermediate 1",
                "Intermediate 2", "Intermediate 3", "Advanced", "Mis verbos", "new list"), listTitles(home));
        List<StudyListViewHolder> rows = rows(home.getBinding().gridView, StudyListViewHolder.class);
        // The first built-in list hides its second text, the second list shows it, and the custom
        // list at index 8 hides it again.
        assertEquals(View.GONE, rows.get(0).binding.secondText.getVisibility());
        assertEquals(View.VISIBLE, rows.get(1).binding.secondText.getVisibility());
        assertEquals(View.GONE, rows.get(8).binding.secondText.getVisibility());
    }

    @Test
    public void tappingAListOpensItWithItsId() {
        HomeFragment home = startHome();
        NavController nav = NavHostFragment.findNavController(home);
        // Row 1 is the second list, whose id 2 is passed as the StudyListID argument.
        rows(home.getBinding().gridView, StudyListViewHolder.class).get(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_list, nav.getCurrentDestination().getId());
        assertEquals(2, nav.getCurrentBackStackEntry().getArguments().getInt("StudyListID"));
    }

    @Test
    public void barsShowTwoDaysOfAnswersAgainstTheDailyGoalAndOpenTheirReview() {
        // A first start creates and seeds the database, so the raw inserts below find their
        // tables.
        startHome();
        // commit writes synchronously, so the goal is stored before the next start reads it.
        prefs().edit().putInt("dailyGoal", 4).commit();
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "vocabularies")
                .allowMainThreadQueries().build();
        // The first day has three answers with two correct; the second has four correct ones.
        Object[][] answers = {{1, "2026-12-01 12:00:00"}, {1, "2026-12-01 12:01:00"}, {0, "2026-12-01 12:02:00"},
                {1, "2026-12-02 12:00:00"}, {1, "2026-12-02 12:00:00"}, {1, "2026-12-02 12:00:00"}, {1, "2026-12-02 12:00:00"}};
        for (Object[] answer : answers) {
            db.getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO answer (allCorrect, elleSelected, time, conjugateID, sessionID) VALUES (?, 0, ?, 1, 1)", answer);
        }
        db.close();

        HomeFragment home = startHome();
        assertEquals("Your daily goal: 4 verbs", home.getBinding().nameText.getText().toString());
        List<ProgressViewHolder> bars = rows(home.getBinding().listView, ProgressViewHolder.class);
        assertEquals(2, bars.size());
        int max = bars.get(0).binding.leftIcon.getMaxHeight();
        assertTrue(max > 0 && max < 1000);
        // First day: 2 correct of goal 4 gives half the maximum height and 1 wrong gives a
        // quarter; the footer's 66% is 2 of 3 answers, with 66.7 truncated.
        assertEquals(max / 2, bars.get(0).binding.leftIcon.getLayoutParams().height);
        assertEquals(max / 4, bars.get(0).binding.rightIcon.getLayoutParams().height);
        assertEquals("66%", bars.get(0).binding.footerText.getText().toString());
        // Second day: 4 correct meets the goal of 4, so the bar is full height, and with no wrong
        // answers the right bar is 0.
        assertEquals(max, bars.get(1).binding.leftIcon.getLayoutParams().height);
        assertEquals(0, bars.get(1).binding.rightIcon.getLayoutParams().height);

        // Clicking a bar opens the review for that bar's local date, passed as "local_start_date".
        bars.get(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController nav = NavHostFragment.findNavController(home);
        assertEquals(R.id.fragment_review, nav.getCurrentDestination().getId());
        assertEquals("2026-12-02", nav.getCurrentBackStackEntry().getArguments().getString("local_start_date"));
    }

    @Test
    public void theVocabularyRowShowsTheVocabularyPrice() throws Exception {
        HomeFragment home = startHome();
        // Each ProductDetails is built from JSON holding only the product id and a formatted
        // price; products is set directly and notifyDataSetChanged rebinds the rows.
        home.products = Arrays.asList(
                new ProductDetails("{\"productId\":\"" + ProductIds.tensesUnlockProductId + "\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"1,99 €\"}}"),
                new ProductDetails("{\"productId\":\"" + ProductIds.vocabularyUnlockProductId + "\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"2,99 €\"}}"),
                new ProductDetails("{\"productId\":\"" + ProductIds.proUpgradeProductId + "\",\"oneTimePurchaseOfferDetails\":{\"formattedPrice\":\"3,99 €\"}}"));
        home.listAdapter.notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        List<ProductViewHolder> rows = rows(home.getBinding().gridView, ProductViewHolder.class);
        assertEquals("Unlock all tenses", rows.get(0).binding.titleText.getText().toString());
        assertEquals("Unlock all verbs", rows.get(1).binding.titleText.getText().toString());
        // Each unlock row shows its own product's price followed by "Buy".
        assertEquals("1,99 € Buy", rows.get(0).binding.confirmButton.getText().toString());
        assertEquals("2,99 € Buy", rows.get(1).binding.confirmButton.getText().toString());
    }

    @Test
    public void theSearchEntryAndTheAllVerbsRowOpenTheSearchAndPracticeAll() {
        // Both values are committed before the start; with the pro flag set, the all-verbs row's
        // second text is hidden.
        prefs().edit().putBoolean("proUpgradeUnlocked", true)
                .putStringSet("selectedVerbTypes", java.util.Collections.singleton("regular")).commit();
        HomeFragment home = startHome();
        NavController nav = NavHostFragment.findNavController(home);
        View search = home.getBinding().divider;
        // The search entry must be shown and at least 40 dp tall, converted to pixels by the
        // display density.
        assertTrue(search.isShown() && search.getHeight() >= 40 * home.getResources().getDisplayMetrics().density);
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_search, nav.getCurrentDestination().getId());

        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        // After popping back, the home fragment is read again from the nav host, because the
        // earlier reference may not hold the current view.
        home = (HomeFragment) ((NavHostFragment) home.getParentFragment()).getChildFragmentManager().getPrimaryNavigationFragment();
        AllVerbsViewHolder allVerbs = rows(home.getBinding().gridView, AllVerbsViewHolder.class).get(0);
        assertEquals("All verbs", allVerbs.binding.firstText.getText().toString());
        assertEquals(View.GONE, allVerbs.binding.secondText.getVisibility());
        allVerbs.itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_practice_all, nav.getCurrentDestination().getId());
        androidx.fragment.app.Fragment practice = ((NavHostFragment) home.getParentFragment()).getChildFragmentManager().getPrimaryNavigationFragment();
        // From practice-all, the tense action button leads on to the test view.
        practice.requireView().findViewById(R.id.tense_action_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_test_view, nav.getCurrentDestination().getId());
    }
}
