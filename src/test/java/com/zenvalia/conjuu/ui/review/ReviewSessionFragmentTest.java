/*
 * Builds three quiz sessions through the quiz test helper and moves the third one back a day. It
 * then opens today's review and checks that it lists only today's two sessions with their answers,
 * speaks Spanish and titles question headers. It also checks both two-step flows of the feedback
 * prompt, one ending at the store page and one at an e-mail, and the toolbar's up arrow. All
 * screens share one activity and one database held by the helper instance.
 */
package com.zenvalia.conjuu.ui.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import app.conjugate.Session;
import app.conjugation.ui.CountQuestion;
import app.conjugation.ui.GenericQuestion;
import app.conjugation.ui.QuizEntry;
import app.conjugation.ui.VocabularyQuestion;
import app.feedback.FeedbackViewHolder;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.testView.TestViewFragment;
import com.zenvalia.conjuu.ui.testView.TestViewFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * The tall screen lets more rows be laid out at once. findViewHolderForAdapterPosition only
 * returns rows that are laid out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class ReviewSessionFragmentTest {
    /**
     * This helper instance keeps the activity, navigation host and database between calls, so the
     * quizzes and reviews run in the same activity.
     */
    private final TestViewFragmentTest app = new TestViewFragmentTest();

    /** One quiz session with one checked question; returns the session id. */
    private int session(String... forms) {
        // The first call starts the activity on a quiz, and later calls navigate to a fresh quiz
        // in that same activity. The forms are passed on to the helper's answer.
        TestViewFragment quiz = app.activity == null ? app.start(null) : (TestViewFragment) app.open(R.id.fragment_test_view, null);
        app.answer(quiz, forms);
        return quiz.getSessionController().session.sessionId;
    }

    private ReviewSessionFragment review() {
        Bundle args = new Bundle();
        // The review is asked for today's date, which decides which sessions it lists.
        args.putString("local_start_date", LocalDate.now().toString());
        return (ReviewSessionFragment) app.open(R.id.fragment_review, args);
    }

    /**
     * Turns the review rows into a short string. A GenericQuestion adds "prompt ", a CountQuestion
     * adds "session" plus its count and a space, and a QuizEntry adds "+" or "-". Other items add
     * nothing, and trim() drops the last space. For example, a prompt, a count of 1 and two
     * correct entries give "prompt session1 ++".
     */
    private static String describe(List<?> items) {
        StringBuilder rows = new StringBuilder();
        for (Object item : items) {
            if (item instanceof GenericQuestion) rows.append("prompt ");
            if (item instanceof CountQuestion) rows.append("session").append(((CountQuestion) item).count).append(' ');
            if (item instanceof QuizEntry) rows.append(((QuizEntry) item).correct ? "+" : "-");
        }
        return rows.toString().trim();
    }

    private FeedbackViewHolder prompt(ReviewSessionFragment review) {
        // The feedback prompt is expected at adapter position 0, matching "prompt" at the start of
        // describe.
        return (FeedbackViewHolder) review.binding.recyclerView.findViewHolderForAdapterPosition(0);
    }

    private static Intent started() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void reviewOfADayShowsItsTwoSessionsAndStepsTheFeedbackPrompt() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The launch count is written before any screen opens.
        prefs.edit().putInt("numberOfLaunches", 10).commit();
        int first = session();
        int second = session("xxx");
        int third = session();
        // SQLite's datetime(date, '-1 day') moves the third session to yesterday, so today's
        // review must leave it out.
        app.db.getOpenHelper().getWritableDatabase().execSQL("UPDATE session SET date = datetime(date, '-1 day') WHERE id = ?", new Object[]{third});

        ReviewSessionFragment review = review();
        List<Integer> ids = new ArrayList<>();
        for (Object session : review.sessions) ids.add(((Session) session).sessionId);
        assertEquals(Arrays.asList(first, second), ids);
        assertEquals("1 / 2", review.binding.counterText.getText().toString());
        // The shadow text-to-speech engine never calls back on its own. Calling onInit with
        // SUCCESS runs the fragment's setup, which chooses Spanish (Spain).
        Shadows.shadowOf(review.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("es", "ES"), Shadows.shadowOf(review.tts).getCurrentLanguage());
        assertEquals("prompt session1 ++++++session2 -+++++", describe(review.reviewListAdapter.displayItems));
        // The wrong answer keeps the text that was typed for it.
        assertEquals("xxx", ((QuizEntry) review.reviewListAdapter.displayItems.get(11)).givenAnswer);
        // a question's header: its tense is the title, its verb the subtitle
        View header = review.binding.recyclerView.findViewHolderForAdapterPosition(2).itemView;
        VocabularyQuestion question = (VocabularyQuestion) review.reviewListAdapter.displayItems.get(2);
        assertEquals(question.conjugation.tense, ((TextView) header.findViewById(R.id.questionHeaderTitle)).getText().toString());
        assertEquals(question.vocabulary.infinitif, ((TextView) header.findViewById(R.id.questionHeaderSubtitle)).getText().toString());

        // "Yes" (enjoying it), then "Sure": the store page
        prompt(review).binding.secondButton.performClick();
        // feedbackState goes to 1 after "Yes" and to 3 after "Sure". Reaching 3 also starts the
        // store page and removes the prompt row.
        assertEquals(1, prefs.getInt("feedbackState", 0));
        prompt(review).binding.secondButton.performClick();
        assertEquals(3, prefs.getInt("feedbackState", 0));
        assertEquals("market://details?id=com.zenvalia.conjuu", started().getDataString());
        assertFalse(describe(review.reviewListAdapter.displayItems).startsWith("prompt"));

        // "Not really", then "Sure": the feedback e-mail
        prefs.edit().putInt("feedbackState", 0).commit();
        review = review();
        prompt(review).binding.firstButton.performClick();
        assertEquals(2, prefs.getInt("feedbackState", 0));
        prompt(review).binding.secondButton.performClick();
        assertEquals(4, prefs.getInt("feedbackState", 0));
        Intent mail = started();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getDataString().startsWith("mailto:"));

        // The toolbar's arrow goes up (here back to the first review)
        androidx.appcompat.widget.Toolbar bar = review.binding.toolbar;
        // Every ImageButton child of the toolbar is clicked, which reaches the up arrow without
        // relying on its index.
        for (int i = 0; i < bar.getChildCount(); i++) if (bar.getChildAt(i) instanceof android.widget.ImageButton) bar.getChildAt(i).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(R.id.fragment_review, androidx.navigation.fragment.NavHostFragment.findNavController(app.navHost).getCurrentDestination().getId());
        // The destination is still a review, but the fragment is a different instance: going up
        // returned to the first review on the back stack.
        org.junit.Assert.assertNotSame(review, app.navHost.getChildFragmentManager().getPrimaryNavigationFragment());
    }
}
