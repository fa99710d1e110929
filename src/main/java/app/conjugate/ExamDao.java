/*
 * Reads one quiz session's answers from the answer and conjugate tables of the AppDatabase it is
 * built with. countCorrect and countWrong share a single COUNT query that splits rows by the
 * allCorrect flag. getAnswersBySession joins each answer to its conjugation row. Every query is
 * taken from Room's pool and runs on the calling thread. In finally, its cursor is closed and the
 * query is released.
 */
package app.conjugate;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.AmbiguousColumnResolver;

import com.zenvalia.conjuu.data.AppDatabase;
import com.zenvalia.conjuu.data.model.Converters;

import java.util.LinkedHashMap;

/**
 * DAO of the session table (AppDatabase.sessionDao()); insertStatement adds a session row with the
 * current time, binding esTestVosotros as parameter 1.
 */
public final class ExamDao {
    public final Object database;
    public final Object converters;
    public final Object insertStatement;

    public ExamDao(AppDatabase database) {
        this.database = database;
        this.converters = new Converters();
        this.insertStatement = new MiscStatements(database, 1);
    }

    /** Answers of the session that were all correct. */
    public int countCorrect(int sessionId) {
        // A session with three answers stored with allCorrect 1 and two stored with 0 gives 3 here
        // and 2 from countWrong.
        return count(sessionId, true);
    }

    /** Answers of the session with at least one mistake. */
    public int countWrong(int sessionId) {
        return count(sessionId, false);
    }

    /** Each answer of the session, in the order given, with the conjugation it answered. */
    public LinkedHashMap getAnswersBySession(int sessionId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM answer JOIN conjugate ON answer.conjugateID = conjugate.id WHERE answer.sessionID = ? ORDER BY answer.id", 1);
        query.bindLong(1, sessionId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query, null);
        try {
            // Both tables have columns with the same names, such as id and p0 to p5, so each
            // listed name is resolved within its own table's span. columns[0] follows the answer
            // list and columns[1] the conjugate list, and every a[i] and c[i] below depends on
            // that order.
            int[][] columns = AmbiguousColumnResolver.resolve(cursor.getColumnNames(), new String[][]{
                    new String[]{"id", "allCorrect", "elleSelected", "time", "p0", "p1", "p2", "p3", "p4", "p5", "conjugateID", "sessionID"},
                    new String[]{"id", "box", "irregular", "last_state_change", "tense", "p0", "p1", "p2", "p3", "p4", "p5", "vocabularyID"}});
            int[] a = columns[0];
            int[] c = columns[1];
            LinkedHashMap answers = new LinkedHashMap();
            while (cursor.moveToNext()) {
                // Flags are true for any nonzero integer. A NULL time is passed on as null, not
                // read by getLong as 0.
                Answer answer = new Answer(cursor.getInt(a[0]), cursor.getInt(a[1]) != 0, cursor.getInt(a[2]) != 0,
                        Converters.timestampToDate(cursor.isNull(a[3]) ? null : cursor.getLong(a[3])),
                        cursor.getString(a[4]), cursor.getString(a[5]), cursor.getString(a[6]), cursor.getString(a[7]),
                        cursor.getString(a[8]), cursor.getString(a[9]), cursor.getInt(a[10]), cursor.getInt(a[11]));
                // For the conjugate row, c[1] (box) is kept as an int and c[2] (irregular) becomes
                // a boolean.
                Conjugate conjugate = new Conjugate(cursor.getInt(c[0]), cursor.getInt(c[1]), cursor.getInt(c[2]) != 0,
                        Converters.timestampToDate(cursor.isNull(c[3]) ? null : cursor.getLong(c[3])),
                        cursor.getString(c[4]), cursor.getString(c[5]), cursor.getString(c[6]), cursor.getString(c[7]),
                        cursor.getString(c[8]), cursor.getString(c[9]), cursor.getString(c[10]), cursor.getInt(c[11]));
                // Keys are Answer objects, so rows that Answer's equals treats as equal share one
                // entry, and the later conjugation replaces the earlier one. Insertion order
                // follows answer.id from the SQL.
                answers.put(answer, conjugate);
            }
            return answers;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private int count(int sessionId, boolean allCorrect) {
        // sessionID is parameter 1 and the flag is parameter 2. The flag is bound as 1 or 0, so a
        // row holding any other value is counted by neither countCorrect nor countWrong.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM answer WHERE sessionID = ? AND allCorrect = ?", 2);
        query.bindLong(1, sessionId);
        query.bindLong(2, allCorrect ? 1 : 0);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query, null);
        try {
            // COUNT(*) returns one row. The guard yields 0 if no row comes back anyway.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, so the pooled object
            // is never reused while its results are still being read.
            cursor.close();
            query.release();
        }
    }
}
