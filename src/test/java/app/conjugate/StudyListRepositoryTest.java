/*
 * Exercises the Room database that StudyListRepository opens. It covers first-start seeding of the
 * built-in study lists in category 100, the counts kept by the table that joins lists to verbs,
 * and the session queries that map answers to their conjugations. The repository's fields are cast
 * to reach the DAO and database behind them, and raw statements insert the rows the queries read
 * back.
 */
package app.conjugate;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.preference.PreferenceManager;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvalia.conjuu.data.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudyListRepositoryTest {

    @Test
    public void firstStartSeedsTheEightStudyListsOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // Constructing the repository is enough to seed the lists; no query is needed first.
        StudyListRepository first = new StudyListRepository(context);

        List<String> titles = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        for (Object o : ((StudyListDao) first.dependencyGraph).getStudyListsByCategory(100)) {
            titles.add(((StudyList) o).title);
            ids.add(((StudyList) o).studyListId);
        }
        // Titles come back as resource-style keys in seeding order, and the ids run 1 to 8, so the
        // lists get consecutive ids starting at 1.
        assertEquals(Arrays.asList("LLStudyListEssential1", "LLStudyListEssential2", "LLStudyListElementary1",
                "LLStudyListElementary2", "LLStudyListIntermediate1", "LLStudyListIntermediate2",
                "LLStudyListIntermediate3", "LLStudyListAdvanced"), titles);
        assertEquals(Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8), ids);
        // Seeding records version 13 in the default preferences.
        assertEquals(13, context.getSharedPreferences(PreferenceManager.getDefaultSharedPreferencesName(context), 0)
                .getInt("vocabularyVersion", 0));
        ((AppDatabase) first.database).close();

        // A second repository opened on the same database after the first is closed must not seed
        // again: the count stays 8, not 16.
        StudyListRepository second = new StudyListRepository(context);
        assertEquals(8, ((StudyListDao) second.dependencyGraph).getStudyListsByCategory(100).size());
    }

    @Test
    public void aVerbAddedToAListIsCountedUntilItIsRemoved() {
        AppDatabase db = (AppDatabase) new StudyListRepository(RuntimeEnvironment.getApplication()).database;
        StudyListVocabWrapperDao wrappers = db.studyListVocabWrapperDao();
        int before = wrappers.countVocabularies(1);
        // The wrapper for list 1 and vocabulary 3 is inserted with id 0, and the generated row id
        // is read back from the returned list so that the delete targets the new row.
        long id = (Long) wrappers.insert(new StudyListVocabWrapper(0, 1, 3, true)).get(0);
        assertEquals(before + 1, wrappers.countVocabularies(1));
        wrappers.delete(new StudyListVocabWrapper((int) id, 1, 3, true));
        assertEquals(before, wrappers.countVocabularies(1));
    }

    @Test
    public void answersOfASessionComeBackWithTheirConjugations() {
        AppDatabase db = (AppDatabase) new StudyListRepository(RuntimeEnvironment.getApplication()).database;
        ExamDao sessions = db.sessionDao();
        // The session is inserted through a raw prepared statement with 1 bound to its first
        // parameter; executeInsert returns the new row id, which is used as the session id.
        SupportSQLiteStatement statement = ((MiscStatements) sessions.insertStatement).acquire();
        statement.bindLong(1, 1);
        long sessionId = statement.executeInsert();
        Conjugate conjugate = (Conjugate) db.conjugateDao().getConjugatesByVocabulary(1).get(0);
        // The answer's text forms are arbitrary; it links to the first conjugation of vocabulary 1
        // and to the new session.
        Answer answer = new Answer(0, false, false, new Date(), "a", "b", "c", "d", "e", "f", conjugate.id, (int) sessionId);
        ((InsertStatements) db.answerDao().insertionAdapter).insert(answer);
        // an answer without a time is still a key of the session's map
        ((InsertStatements) db.answerDao().insertionAdapter).insert(
                new Answer(0, true, false, null, "g", "h", "i", "j", "k", "l", conjugate.id, (int) sessionId));

        // Both answers point to the same conjugation yet give two entries, one correct and one
        // wrong, so countCorrect and countWrong are 1 each.
        Map answers = sessions.getAnswersBySession((int) sessionId);
        // The first entry in iteration order is the timed answer, whose form0 is "a".
        Map.Entry entry = (Map.Entry) answers.entrySet().iterator().next();
        assertEquals("a", ((Answer) entry.getKey()).form0);
        assertEquals(conjugate, entry.getValue());
        assertEquals(2, answers.size());
        assertEquals(1, sessions.countCorrect((int) sessionId));
        assertEquals(1, sessions.countWrong((int) sessionId));
    }
}
