/*
 * Opens the conjugation guide dialog for two tenses inside the nav host's child fragment manager.
 * It checks that the dialog shows the tense's description, a non-empty bottom text and example
 * forms of hablar, comer and vivir, and that its close button removes it. The tense reaches the
 * dialog only through the "tense_name" argument. The same tag is reused for both tenses, which
 * works because each dialog is closed before the next one opens.
 */
package app.conjugation.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConjugationGuideFragmentTest {
    /** Opens the guide for a tense, checks its texts and first example, and closes it with its button. */
    private static void openAndClose(FragmentManager fm, String tense, String topText, String... examples) {
        ConjugationGuideFragment guide = new ConjugationGuideFragment();
        Bundle args = new Bundle();
        args.putString("tense_name", tense);
        guide.setArguments(args);
        guide.show(fm, "conjugationGuideFragment");
        // Idling commits the show so that requireView has a view.
        shadowOf(Looper.getMainLooper()).idle();

        View view = guide.requireView();
        assertTrue(((TextView) view.findViewById(R.id.guideTopText)).getText().toString().contains(topText));
        assertTrue(((TextView) view.findViewById(R.id.guideBottomText)).length() > 0);
        for (String example : examples) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches a case-insensitive substring of a view's text, so each
            // example only has to appear inside some text.
            view.findViewsWithText(found, example, View.FIND_VIEWS_WITH_TEXT);
            assertFalse(example, found.isEmpty());
        }

        view.findViewById(R.id.closeButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once the close click has been processed, the tag no longer resolves, so the dialog was
        // dismissed and removed.
        assertNull(fm.findFragmentByTag("conjugationGuideFragment"));
    }

    @Test
    public void guideShowsEachTensesTextAndExamplesAndCloses() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The guide is shown through the nav host's child manager, the one that holds the app's
        // navigation fragments.
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();
        openAndClose(fm, "Indicativo Presente", "present indicative", "hablo", "como", "vivo");
        openAndClose(fm, "Indicativo Pretérito", "preterite", "hablé", "comí", "viví");
    }
}
