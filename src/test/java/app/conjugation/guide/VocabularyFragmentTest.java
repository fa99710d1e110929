/*
 * Drives the verb reference dialog against the seeded Room database. The dialog lists each tense
 * as a header row followed by six form rows and speaks a tapped form through a TextToSpeech engine
 * shadowed by Robolectric. It also adds the verb to a study list through the chooser dialog and
 * can open scrolled to a given tense. The public static helpers create a custom list, pick a row
 * in the chooser and look up list membership. They open the database file the app uses,
 * "vocabularies", so rows the test writes are seen by the fragment.
 */
package app.conjugation.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import app.conjugate.Conjugate;
import app.settings.AccentSettings;
import app.conjugate.StudyList;
import app.conjugate.StudyListVocabWrapper;
import app.conjugate.Vocabulary;
import app.ui.clicks.StudyListChooserDialog;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.data.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class VocabularyFragmentTest {
    /** Clicks the row of the chooser's list whose text shows the given title. */
    public static void chooseList(FragmentManager fm, String title) {
        // The chooser must already be shown under this tag, and only its attached rows are
        // scanned, so a row outside the laid-out area is not found.
        StudyListChooserDialog chooser = (StudyListChooserDialog) fm.findFragmentByTag("chooser_dialog_fragment");
        RecyclerView rows = chooser.binding.recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            ArrayList<View> found = new ArrayList<>();
            row.findViewsWithText(found, title, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                // The first row whose text contains the title is clicked and the looper idled so
                // the click's work completes before returning; if no row matches, the test fails.
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    public static int customList(AppDatabase db, String title) {
        // The list is inserted in category 900 with id 0 and no vocabularies, and its new id is
        // found by searching that category for the title.
        db.studyListDao().insert(new StudyList(0, title, new ArrayList(), new Date(), 900));
        for (Object o : db.studyListDao().getStudyListsByCategory(900)) {
            if (((StudyList) o).title.equals(title)) return ((StudyList) o).studyListId;
        }
        throw new AssertionError();
    }

    public static boolean inList(AppDatabase db, int listId, int vocabularyId) {
        // True as soon as one of the list's join rows carries the vocabulary id.
        for (StudyListVocabWrapper w : db.studyListVocabWrapperDao().getWrappers(listId)) {
            if (w.vocabularyId == vocabularyId) return true;
        }
        return false;
    }

    @Test
    public void referenceShowsFormsSpeaksAFormAndAddsTheVerbToACustomList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // allowMainThreadQueries is needed because the test calls DAO methods directly on the main
        // thread.
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        int listId = customList(db, "Mis verbos");
        Vocabulary hablar = (Vocabulary) db.vocabularyDao().getAllOfName("hablar").get(0);
        FragmentManager fm = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager();

        // A null second argument means no tense to select or scroll to.
        VocabularyFragment reference = new VocabularyFragment(hablar, null);
        reference.show(fm, "reference_dialog_fragment");
        shadowOf(Looper.getMainLooper()).idle();

        // 11 tenses, each a header and six forms, the packaged forms of hablar
        assertEquals(77, reference.getAdapter().getItemCount());
        for (int i = 0; i < 11; i++) {
            // Each header sits at a multiple of 7, and the tenses follow the order of
            // AccentSettings.tenseKeys.
            assertEquals(AccentSettings.tenseKeys().get(i), ((TenseHeaderRow) reference.getAdapter().items.get(i * 7)).conjugate.tense);
        }
        RecyclerView table = reference.getRootView().findViewById(R.id.recyclerView);
        // Position 1 is the first form row under the first header;
        // findViewHolderForAdapterPosition only returns holders of laid-out rows.
        FormRowHolder firstForm = (FormRowHolder) table.findViewHolderForAdapterPosition(1);
        assertEquals("hablo", firstForm.binding.captionText.getText().toString());
        // The second tense's header is at 7, so index 9 is its second form row, the tú form
        // "hablaste".
        assertEquals("hablaste", ((FormRow) reference.getAdapter().items.get(7 + 2)).forms);

        // A tap speaks the subject pronoun plus the form, and the spoken text is recorded even
        // before the engine reports initialisation.
        firstForm.binding.contentLayout.performClick();
        assertEquals("yo hablo", shadowOf(reference.tts).getLastSpokenText());
        // onInit is fired by hand through the shadow; after a successful init the engine's
        // language is Spanish of Spain.
        shadowOf(reference.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(new Locale("es", "ES"), shadowOf(reference.tts).getCurrentLanguage());

        // Here the ttsButton opens the list chooser, which is then found by its tag.
        reference.getRootView().findViewById(R.id.ttsButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        chooseList(fm, "Mis verbos");
        assertTrue(inList(db, listId, hablar.id));
    }

    @Test
    public void referenceOpensScrolledToTheGivenTense() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppDatabase db = Room.databaseBuilder(activity, AppDatabase.class, "vocabularies").allowMainThreadQueries().build();
        Vocabulary comer = (Vocabulary) db.vocabularyDao().getAllOfName("comer").get(0);
        Conjugate subjuntivo = null;
        // Keeps the comer conjugation whose tense is Subjuntivo Presente, or null if there is
        // none.
        for (Object c : db.conjugateDao().getConjugatesByVocabulary(comer.id)) {
            if (((Conjugate) c).tense.equals("Subjuntivo Presente")) subjuntivo = (Conjugate) c;
        }
        // comer without its first tense: the rows of Subjuntivo Presente move up by one tense
        db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM conjugate WHERE vocabularyID = ? AND tense = ?",
                new Object[]{comer.id, AccentSettings.tenseKeys().get(0)});
        // Passing the conjugation makes the dialog select its tense and scroll to it.
        VocabularyFragment reference = new VocabularyFragment(comer, subjuntivo);
        reference.show(activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment).getChildFragmentManager(), "reference_dialog_fragment");
        shadowOf(Looper.getMainLooper()).idle();

        // Subjuntivo Presente is the 8th tense, and the 7th shown: its header sits at 6 * 7, marked selected
        assertTrue(((TenseHeaderRow) reference.getAdapter().items.get(42)).selected);
        RecyclerView table = reference.getRootView().findViewById(R.id.recyclerView);
        // First visible position 42, from 6 × 7, shows that the grid scrolled the selected header
        // to the top.
        assertEquals(42, ((GridLayoutManager) table.getLayoutManager()).findFirstVisibleItemPosition());
    }
}
