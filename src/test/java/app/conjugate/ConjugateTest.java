/*
 * Checks answer checking on a Conjugate whose forms each hold two alternatives separated by a
 * comma. The app context is passed so the check can record in the default preferences that the
 * user has typed an accent. Each result is a pair of whether the answer is right and whether it
 * missed only an accent.
 */
package app.conjugate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.preference.PreferenceManager;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class ConjugateTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The six persons are the imperfect subjunctive of hablar, each with its -ra and -se form.
     */
    private final Conjugate hablar = new Conjugate(1, 1, false, new Date(), "Subjuntivo Imperfecto", "hablara, hablase",
            "hablaras, hablases", "hablara, hablase", "habláramos, hablásemos", "hablarais, hablaseis", "hablaran, hablasen", 16);

    /**
     * Every call uses the same flags and an empty list, so only the typed text and the zero-based
     * person vary: person 1 picks "hablaras, hablases" and 3 picks the nosotros forms.
     */
    private Pair check(String given, int person) {
        return hablar.checkAnswer(context, given, person, false, true, CollectionsKt.emptyList());
    }

    @Test
    public void eitherFormIsRightAMissingAccentIsFlaggedAndTypingAnAccentIsRemembered() {
        assertEquals(new Pair(true, false), check("hablases", 1));
        // "hablasemos" differs from "hablásemos" only by its accent, so it is wrong but flagged
        // (false, true); "hablemos" is plainly wrong, giving (false, false).
        assertEquals(new Pair(false, true), check("hablasemos", 3));
        assertEquals(new Pair(false, false), check("hablemos", 3));
        // Answers without an accent leave the preference unset; the next correct accented answer
        // sets it.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("accentHasBeenTypedBefore", false));
        assertEquals(new Pair(true, false), check("hablásemos", 3));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("accentHasBeenTypedBefore", false));
    }
}
