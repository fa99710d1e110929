/*
 * Runs the conjugation quiz screen and checks marking, stored answers and boxes, study-list
 * filtering, imperative input and reading aloud, and the end-of-session review drawer. start
 * writes the tense and verb-type preferences before the activity is built, overwrites every study
 * list's tenses in the database, and navigates to the quiz; open makes further navigation through
 * the same host. answer and next drive the quiz through the check button held by the last row, and
 * the database is read through the separate Room handle in db.
 */
package com.zenvalia.conjuu.ui.testView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.conjugate.Conjugate;
import app.conjugation.guide.AccentHintFragment;
import app.conjugation.ui.ConjugationViewHolder;
import app.conjugation.ui.QuizEntry;
import app.conjugation.ui.SpeakerViewHolder;
import app.conjugation.ui.ConjugationQuizViewModel;
import app.conjugation.ui.VocabularyQuizViewModel;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The tall window keeps every quiz row attached at once, which answer relies on when it walks the
 * recycler's children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class TestViewFragmentTest {
    public MainActivity activity;
    public Fragment navHost;
    public AppDatabase db;
    /**
     * Read by start, so a test can set another tense before calling start.
     */
    private String tense = "Indicativo Futuro";

    /** Starts the app with the tense (the Futuro) selected for practice and opens the quiz. */
    public TestViewFragment start(Bundle args) {
        // Preferences are written before the activity is built so the quiz reads them on its first
        // creation; commit makes the write synchronous.
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putStringSet("selectedTenses", new HashSet<>(Arrays.asList(tense)))
                .putStringSet("selectedVerbTypes", new HashSet<>(Arrays.asList("regular", "irregular"))).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        // The study lists get their tenses when first opened (StudyListFragment); here the Futuro
        db.getOpenHelper().getWritableDatabase().execSQL("UPDATE studyList SET tensesToTest = ?", new Object[]{"[\"Indicativo Futuro\"]"});
        // Kept so that open navigates through the same host later.
        navHost = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return (TestViewFragment) open(R.id.fragment_test_view, args);
    }

    /**
     * Navigates, then idles so the new destination's fragment is already the host's primary child
     * when returned.
     */
    public Fragment open(int destination, Bundle args) {
        NavHostFragment.findNavController(navHost).navigate(destination, args);
        shadowOf(Looper.getMainLooper()).idle();
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Same as count in StudyListFragmentTest: the first column of the first row as an int,
     * throwing on an empty result.
     */
    private int number(String sql, Object... args) {
        try (Cursor c = db.query(sql, args)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** Types forms[i] (null: the right form) into each row, presses check, returns the marks. */
    public List<Boolean> answer(TestViewFragment quiz, String... forms) {
        RecyclerView rows = quiz.recyclerView;
        SpeakerViewHolder check = null;
        for (int i = 0; i < rows.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = rows.getChildViewHolder(rows.getChildAt(i));
            if (holder instanceof ConjugationViewHolder) {
                ConjugationViewHolder row = (ConjugationViewHolder) holder;
                // A row gets forms[index] when one is given and not null, else the first of its
                // comma-separated correct answers; with forms "xxx" and an unaccented form, index
                // 0 and 1 get those and the other rows their right forms.
                String form = forms.length > row.entry.index ? forms[row.entry.index] : null;
                row.binding.emailField.setText(form != null ? form : row.entry.correctAnswer.split(", ")[0]);
            } else {
                // The holder that is not a conjugation row is taken as the check row; if none is
                // laid out the click below fails on null.
                check = (SpeakerViewHolder) holder;
            }
        }
        check.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Marks come from the adapter's QuizEntry items in adapter order, not from the views.
        List<Boolean> marks = new ArrayList<>();
        for (Object item : quiz.adapter.items) {
            if (item instanceof QuizEntry) marks.add(((QuizEntry) item).correct);
        }
        return marks;
    }

    /**
     * The check row is the last adapter item; pressing its button once the answers are checked
     * moves to the next question.
     */
    private void next(TestViewFragment quiz) {
        RecyclerView rows = quiz.recyclerView;
        SpeakerViewHolder check = (SpeakerViewHolder) rows.findViewHolderForAdapterPosition(quiz.adapter.items.size() - 1);
        check.binding.secondaryButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void practiceQuizMarksStoresMovesBoxesAdvancesAndGoesBack() {
        TestViewFragment quiz = start(null);
        Conjugate first = quiz.getSessionController().currentConjugation;
        String infinitive = ((TextView) quiz.requireView().findViewById(R.id.infinitiveButton)).getText().toString();
        try (Cursor c = db.query("SELECT infinitif FROM vocabulary WHERE id = ?", new Object[]{first.vocabularyId})) {
            assertTrue(c.moveToFirst());
            assertEquals(c.getString(0), infinitive);
        }
        TextView counter = quiz.requireView().findViewById(R.id.personButton);
        // Five questions in this session, shown as position / total.
        assertEquals("1 / 5", counter.getText().toString());
        View hint = quiz.mainBinding.accentHint;
        assertEquals(View.VISIBLE, hint.getVisibility());
        // Pressing back on the first question opens the AccentHintFragment child and hides the
        // hint.
        quiz.mainBinding.backButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(quiz.getChildFragmentManager().findFragmentByTag("AccentHintView") instanceof AccentHintFragment);
        assertEquals(View.GONE, hint.getVisibility());

        // yo: a wrong form; tú: the form without its accent (hablarás -> hablaras)
        String unaccented = java.text.Normalizer.normalize(first.form1, java.text.Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        // Six marks by person: yo wrong, tú wrong because the accent is missing, the four rows
        // filled with right forms correct.
        assertEquals(Arrays.asList(false, false, true, true, true, true), answer(quiz, "xxx", unaccented));
        // One wrong form stores the answer as not all correct and puts the conjugation in box 0.
        assertEquals(0, number("SELECT allCorrect FROM answer WHERE conjugateID = ?", first.id));
        assertEquals(0, number("SELECT box FROM conjugate WHERE id = ?", first.id));

        next(quiz);
        assertEquals("2 / 5", counter.getText().toString());
        assertEquals(View.GONE, hint.getVisibility());
        Conjugate second = quiz.getSessionController().currentConjugation;
        // An all-right answer must be stored as all correct and leave the conjugation in box 4;
        // the session then holds two answer rows.
        assertEquals(Arrays.asList(true, true, true, true, true, true), answer(quiz));
        assertEquals(1, number("SELECT allCorrect FROM answer WHERE conjugateID = ?", second.id));
        assertEquals(4, number("SELECT box FROM conjugate WHERE id = ?", second.id));
        assertEquals(2, number("SELECT COUNT(*) FROM answer WHERE sessionID = ?", quiz.getSessionController().session.sessionId));

        // againButton leaves the quiz for the start destination.
        quiz.requireView().findViewById(R.id.againButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_start, NavHostFragment.findNavController(navHost).getCurrentDestination().getId());

        // the next quiz asks the failed question, now in box 0, once like every other
        List<Integer> ids = new ArrayList<>();
        // The reopened quiz's controller is a ConjugationQuizViewModel whose questions are
        // Conjugate rows, compared by id.
        for (Object question : ((ConjugationQuizViewModel) ((TestViewFragment) open(R.id.fragment_test_view, null)).getTestController()).questions) {
            ids.add(((Conjugate) question).id);
        }
        assertTrue(ids.contains(first.id));
        assertEquals(ids.size(), new HashSet<>(ids).size());
    }

    /**
     * Maps each question to its infinitive in a TreeSet, so the result is sorted, free of
     * duplicates and can be compared as a string.
     */
    private java.util.Set<String> verbs(TestViewFragment quiz) {
        java.util.Set<String> verbs = new java.util.TreeSet<>();
        for (Object question : ((VocabularyQuizViewModel) quiz.getTestController()).questions) {
            try (Cursor c = db.query("SELECT infinitif FROM vocabulary WHERE id = ?", new Object[]{((Conjugate) question).vocabularyId})) {
                c.moveToFirst();
                verbs.add(c.getString(0));
            }
        }
        return verbs;
    }

    @Test
    public void studyListQuizAsksOnlyFreeVerbsUnlessUnlocked() {
        Bundle args = new Bundle();
        // List 3 is quizzed; without the unlock flag only four verbs are expected, with it eight.
        args.putInt("StudyListID", 3);
        assertEquals("[comer, hablar, trabajar, vivir]", verbs(start(args)).toString());

        // The flag is set on the default preferences and the quiz is reopened so the new instance
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("vocabularyUnlocked", true).commit();
        TestViewFragment quiz = (TestViewFragment) open(R.id.fragment_test_view, args);
        assertEquals("[aprender, beber, comer, estudiar, hablar, llamar, trabajar, vivir]", verbs(quiz).toString());
    }

    @Test
    public void anImperativeCopiesAndIsReadAloudRowByRowFromTu() {
        tense = "Imperativo Afirmativo";
        TestViewFragment quiz = start(null);
        // In the imperative the first row is person index 1, tú, and givenAnswers keeps an empty
        // slot for index 0.
        ConjugationViewHolder tu = (ConjugationViewHolder) quiz.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals(1, tu.entry.index);
        // Pressing next after typing "Habla " is expected to copy it, trimmed and lower-cased,
        // into the usted row, while givenAnswers keeps both by person index and leaves the others
        // empty.
        tu.binding.emailField.setText("Habla ");
        tu.binding.emailField.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_NEXT);
        ConjugationViewHolder usted = (ConjugationViewHolder) quiz.recyclerView.findViewHolderForAdapterPosition(1);
        assertEquals("habla", usted.binding.emailField.getText().toString());
        assertEquals(Arrays.asList("", "Habla ", "habla", "", "", ""), quiz.getSessionController().givenAnswers);
        // a recycled row, bound to another form and back, leaves the typed forms as they are
        quiz.adapter.onBindViewHolder(tu, 1);
        quiz.adapter.onBindViewHolder(tu, 0);
        assertEquals(Arrays.asList("", "Habla ", "habla", "", "", ""), quiz.getSessionController().givenAnswers);

        // Reading the checked forms aloud goes row by row from tú, the first row
        answer(quiz);
        // The speaker speaks the first row; calling onDone with the utterance id of row 1 makes
        // the listener speak the next row, usted.
        quiz.speakerButton.performClick();
        String tuForm = shadowOf(quiz.textToSpeech).getLastSpokenText();
        assertTrue(tuForm, tuForm.startsWith("tú "));
        quiz.utteranceListener.onDone("Spoken row:1");
        String ustedForm = shadowOf(quiz.textToSpeech).getLastSpokenText();
        assertTrue(ustedForm, ustedForm.startsWith("usted "));
    }

    /** Draws the screen for a second, so the drawer's slide runs to its end. */
    private void settle() {
        // Drawing the decor view into a small bitmap runs the work that advances only on draw, and
        // each idleFor moves the clock 50 ms, twenty times in all.
        android.graphics.Canvas canvas = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(10, 10, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    @Test
    public void anAllRightSessionEndsInTheReviewDrawerWithConfettiAndContinueGoesOn() {
        TestViewFragment quiz = start(null);
        // Five all-right rounds finish the session; the last next opens the review drawer.
        for (int q = 0; q < 5; q++) {
            answer(quiz);
            next(quiz);
        }
        // The confetti starts as the drawer opens, before a frame is drawn, and covers the drawer
        nl.dionsegijn.konfetti.xml.KonfettiView konfetti = quiz.requireView().findViewById(R.id.konfettiView);
        assertTrue(konfetti.isActive());
        settle();
        assertTrue(quiz.rootView.isDrawerOpen(android.view.Gravity.START));
        // The review list has been laid out and the confetti view matches its height; the counter
        // shows 5 of 5.
        View list = quiz.requireView().findViewById(R.id.reviewScroll);
        assertTrue(list.getHeight() > 0);
        assertEquals(list.getHeight(), konfetti.getHeight());
        assertEquals("5 / 5", quiz.reviewGraphController.binding.counterText.getText().toString());

        // Continue starts the next batch, so the counter goes on to question 6 of 10.
        quiz.requireView().findViewById(R.id.continueButton).performClick();
        settle();
        assertEquals("6 / 10", ((TextView) quiz.requireView().findViewById(R.id.personButton)).getText().toString());
    }
}
