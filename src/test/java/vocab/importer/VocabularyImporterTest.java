/*
 * Checks the vocabulary update dialog shown on start when the stored vocabularyVersion is 12:
 * confirming imports patch 13 and raises the version, while cancelling imports nothing. Home is
 * started twice through HomeFragmentTest, once to set the app up, then again after the version is
 * lowered, so the second start sees the older version and shows the dialog. Results are read with
 * short-lived Room handles on the vocabularies database.
 */
package vocab.importer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.os.Looper;

import androidx.room.Room;

import app.conjugation.guide.VocabularyUpdateDialogFragment;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.ui.home.HomeFragment;
import com.zenvalia.conjuu.ui.home.HomeFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VocabularyImporterTest {
    /**
     * Opens a new handle per call and closes it in finally; returns the first column of the first
     * row as a string, or null when the query returns no row.
     */
    private static String query(String sql) {
        AppDatabase db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class, "vocabularies")
                .allowMainThreadQueries().build();
        try (Cursor cursor = db.query(sql, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    /**
     * The first start lets the app write its preferences; the version is then set to 12, and the
     * second start shows the dialog, found by its tag.
     */
    private static VocabularyUpdateDialogFragment updateDialogOnAStartWithVersion12() {
        HomeFragmentTest.startHome();
        HomeFragmentTest.prefs().edit().putInt("vocabularyVersion", 12).commit();
        HomeFragment home = HomeFragmentTest.startHome();
        return (VocabularyUpdateDialogFragment) home.getParentFragmentManager().findFragmentByTag("VocabularyUpdateDialogFragment");
    }

    @Test
    public void okOnTheUpdateDialogImportsPatch13() throws InterruptedException {
        VocabularyUpdateDialogFragment dialog = updateDialogOnAStartWithVersion12();
        assertTrue(dialog.getDialog().isShowing());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(dialog.isCancelable());

        dialog.binding.actionButton.performClick();
        // The import finishes in the background; the loop idles the looper and sleeps 50 ms until
        // the dialog is removed, at most 300 rounds, about 15 seconds.
        for (int i = 0; i < 300 && dialog.isAdded(); i++) {
            org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(dialog.isAdded());
        assertEquals(13, HomeFragmentTest.prefs().getInt("vocabularyVersion", 0));
        // After patch 13, hablar's Subjuntivo Imperfecto is one row holding both forms, cantar
        // exists with 11 conjugation rows, and hablar is still a single vocabulary row.
        assertEquals("hablase, hablara", query("SELECT c.p0 FROM conjugate c JOIN vocabulary v ON v.id = c.vocabularyID"
                + " WHERE v.infinitif = 'hablar' AND c.tense = 'Subjuntivo Imperfecto'"));
        assertEquals("1", query("SELECT COUNT(*) FROM conjugate c JOIN vocabulary v ON v.id = c.vocabularyID"
                + " WHERE v.infinitif = 'hablar' AND c.tense = 'Subjuntivo Imperfecto'"));
        assertEquals("11", query("SELECT COUNT(*) FROM conjugate c JOIN vocabulary v ON v.id = c.vocabularyID WHERE v.infinitif = 'cantar'"));
        assertEquals("canto", query("SELECT c.p0 FROM conjugate c JOIN vocabulary v ON v.id = c.vocabularyID"
                + " WHERE v.infinitif = 'cantar' AND c.tense = 'Indicativo Presente'"));
        assertEquals("1", query("SELECT COUNT(*) FROM vocabulary WHERE infinitif = 'hablar'"));
    }

    @Test
    public void cancelClosesTheDialogAndImportsNothing() {
        VocabularyUpdateDialogFragment dialog = updateDialogOnAStartWithVersion12();
        // The retry button acts as cancel here: the dialog closes, the version stays 12 and cantar
        // is not added.
        dialog.binding.retryButton.performClick();
        org.robolectric.Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isAdded());
        assertEquals(12, HomeFragmentTest.prefs().getInt("vocabularyVersion", 0));
        assertEquals("0", query("SELECT COUNT(*) FROM vocabulary WHERE infinitif = 'cantar'"));
    }
}
