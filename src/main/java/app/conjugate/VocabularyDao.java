/*
 * Reads and writes the vocabulary table of the AppDatabase it is built with. Query methods take a
 * pooled RoomSQLiteQuery, bind any parameter and pass it to one of two helpers. readVocabularies
 * maps each row to a Vocabulary, and count reads a single integer. Both helpers close the cursor
 * and release the query, so a query must not be used again after it is passed in. insert and
 * update each wrap one adapter call in a transaction.
 */
package app.conjugate;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import com.zenvalia.conjuu.data.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO of the vocabulary table (AppDatabase.vocabularyDao()).
 */
public final class VocabularyDao {
    public final Object database;
    public final Object insertAdapter;
    public final Object updateAdapter;

    public VocabularyDao(AppDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapters(database, 2);
        this.updateAdapter = new EntityDeleteUpdateAdapters(database, 5);
    }

    /** Verbs whose infinitif is exactly the given name. */
    public List getAllOfName(String infinitif) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE infinitif = ?", 1);
        query.bindString(1, infinitif);
        // From here on readVocabularies owns the query and releases it when done.
        return readVocabularies(query);
    }

    /** All verbs in alphabetical order of infinitifNoAccent. */
    public List getAll() {
        // No placeholders, so acquire is given zero argument slots.
        return readVocabularies(RoomSQLiteQuery.acquire("SELECT * FROM vocabulary ORDER BY infinitifNoAccent ASC", 0));
    }

    /** The verb with the given id, or null. */
    public Vocabulary findById(int id) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM vocabulary WHERE id = ? LIMIT 1", 1);
        query.bindLong(1, id);
        List vocabularies = readVocabularies(query);
        // LIMIT 1 gives a list with at most one element, and an empty list becomes null.
        return vocabularies.isEmpty() ? null : (Vocabulary) vocabularies.get(0);
    }

    public int getCount() {
        // COUNT(*) without a filter, read through the same one-integer helper.
        return count(RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vocabulary", 0));
    }

    public int countRegular() {
        return countByIrregular(false);
    }

    public int countIrregular() {
        return countByIrregular(true);
    }

    private int countByIrregular(boolean hasIrregular) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM vocabulary WHERE hasIrregular = ?", 1);
        // true binds 1 and false binds 0. countRegular plus countIrregular equals getCount only
        // when every row holds 0 or 1.
        query.bindLong(1, hasIrregular ? 1 : 0);
        return count(query);
    }

    /** Inserts in one transaction and returns the new row ids. */
    public List insert(Vocabulary... vocabularies) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls
            // back every row of this call.
            List ids = ((EntityInsertAdapters) this.insertAdapter).insertAndReturnIdsList(vocabularies);
            appDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            appDatabase.endTransaction();
        }
    }

    /** Updates the rows with the same ids in one transaction. */
    public void update(Vocabulary... vocabularies) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            ((EntityDeleteUpdateAdapters) this.updateAdapter).handleMultiple(vocabularies);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    private int count(RoomSQLiteQuery query) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query, null);
        try {
            // COUNT(*) returns one row. The guard gives 0 if no row comes back anyway.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private List readVocabularies(RoomSQLiteQuery query) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor cursor = appDatabase.query(query, null);
        try {
            // getColumnIndexOrThrow fails with IllegalArgumentException if a column is missing,
            // before any row is read.
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int infinitif = CursorUtil.getColumnIndexOrThrow(cursor, "infinitif");
            int infinitifNoAccent = CursorUtil.getColumnIndexOrThrow(cursor, "infinitifNoAccent");
            int initialCharacter = CursorUtil.getColumnIndexOrThrow(cursor, "initialCharacter");
            int hasIrregular = CursorUtil.getColumnIndexOrThrow(cursor, "hasIrregular");
            int reflexive = CursorUtil.getColumnIndexOrThrow(cursor, "reflexive");
            int free = CursorUtil.getColumnIndexOrThrow(cursor, "free");
            int frequency = CursorUtil.getColumnIndexOrThrow(cursor, "frequency");
            int defEn = CursorUtil.getColumnIndexOrThrow(cursor, "def_en");
            int defJa = CursorUtil.getColumnIndexOrThrow(cursor, "def_ja");
            int defZhT = CursorUtil.getColumnIndexOrThrow(cursor, "def_zh_t");
            int defZhS = CursorUtil.getColumnIndexOrThrow(cursor, "def_zh_s");
            // The initial capacity is the cursor's row count, so the list does not grow while rows
            // are added.
            ArrayList vocabularies = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Booleans are nonzero integers: for example, hasIrregular 1 gives true and 0
                // gives false.
                vocabularies.add(new Vocabulary(cursor.getInt(id), cursor.getString(infinitif), cursor.getString(infinitifNoAccent),
                        cursor.getString(initialCharacter), cursor.getInt(hasIrregular) != 0, cursor.getInt(reflexive) != 0,
                        cursor.getInt(free) != 0, cursor.getInt(frequency), cursor.getString(defEn), cursor.getString(defJa),
                        cursor.getString(defZhT), cursor.getString(defZhS)));
            }
            return vocabularies;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
