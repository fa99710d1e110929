package app.conjugate;

import C0.w_2;

import android.database.Cursor;

import app.prefs.CompositeCallback;

import com.zenvalia.conjuu.data.AppDatabase;
import com.google.android.gms.internal.play_billing.H0_2;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

/**
 * Each constructor fills the five fields with different types, and each method casts them back to
 * the types its own constructor stored. get() needs the provider constructor, send() the transport
 * constructor, and the query methods the AppDatabase constructor; any other pairing throws
 * ClassCastException.
 */
public final class StudyListDao2 implements p1.b_2 {
    public final Object database;
    public final Object insertAdapter;
    public final Object deleteAdapter;
    public final Object transformer;
    public final Object transportFactory;

    public StudyListDao2(I2.a_2 executor, I2.a_2 eventStoreProvider, StudyListRepository schedulerProvider, I2.a_2 clockProvider, I2.a_2 uptimeClockProvider) {
        this.database = executor;
        this.insertAdapter = eventStoreProvider;
        this.deleteAdapter = schedulerProvider;
        this.transformer = clockProvider;
        this.transportFactory = uptimeClockProvider;
    }

    @Override
    public Object get() {
        Executor executor = (Executor) ((I2.a_2) this.database).get();
        o1.e_2 eventStore = (o1.e_2) ((I2.a_2) this.insertAdapter).get();
        t1.d_2 scheduler = (t1.d_2) ((I2.a_2) this.deleteAdapter).get();
        u1.d_2 clock = (u1.d_2) ((I2.a_2) this.transformer).get();
        v1.c_2 uptimeClock = (v1.c_2) ((I2.a_2) this.transportFactory).get();
        return new s1.c_2(executor, eventStore, scheduler, clock, uptimeClock);
    }

    public StudyListDao2(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new MiniTestController(appDatabase, 1);
        this.deleteAdapter = new StudyListVocabDeleter(appDatabase, 3);
        this.transformer = new StudyListVocabDeleter(appDatabase, 4);
        this.transportFactory = new StudyListVocabQuery(appDatabase, 2);
    }

    /**
     * A missing list gives 0, because COUNT(*) still returns one row.
     */
    public int countVocabularies(int studyListId) {
        w_2 acquire = w_2.a("SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId=?", 1);
        acquire.e(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.c();
        Cursor query = appDatabase.m(acquire, null);
        try {
            int count = 0;
            // The guard also returns 0 if the cursor has no row at all.
            if (query.moveToFirst()) {
                count = query.getInt(0);
            }
            return count;
        } finally {
            query.close();
            acquire.b();
        }
    }

    /**
     * p() is reached only if the delete returns normally; l() runs in every case, so a throwing
     * delete never reaches p().
     */
    public void delete(StudyListVocabWrapper... wrappers) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.c();
        appDatabase.d();
        try {
            ((StudyListVocabDeleter) this.deleteAdapter).delete(wrappers);
            appDatabase.p();
        } finally {
            appDatabase.l();
        }
    }

    /**
     * Returns wrapper to vocabulary, keeping the SQL order by infinitifNoAccent in the
     * LinkedHashMap. Only vocabularies whose hasIrregular is exactly 1 are included, and an
     * unknown list gives an empty map.
     */
    public LinkedHashMap getIrregularVocabularies(int studyListId) {
        Vocabulary vocabulary;
        w_2 acquire = w_2.a("\n            SELECT * FROM studyListVocabWrapper\n            JOIN vocabulary ON vocabularyId = vocabulary.id\n            WHERE studyListId=?\n            AND\n            vocabulary.hasIrregular = 1\n            ORDER BY vocabulary.infinitifNoAccent\n            ", 1);
        acquire.e(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.c();
        Cursor query = appDatabase.m(acquire, null);
        try {
            // Both tables have an "id" column, so names are resolved per table. Row [0] holds the
            // wrapper columns and row [1] the vocabulary columns, each in the order listed here,
            // and every index below relies on that order.
            int[][] mapColumnIndexes = C0.g_2.b(query.getColumnNames(), new String[][]{new String[]{"id", "studyListId", "vocabularyId", "isOn"}, new String[]{"id", "infinitif", "infinitifNoAccent", "initialCharacter", "hasIrregular", "reflexive", "free", "frequency", "def_en", "def_ja", "def_zh_t", "def_zh_s"}});
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                int wrapperId = query.getInt(mapColumnIndexes[0][0]);
                int wrapperListId = query.getInt(mapColumnIndexes[0][1]);
                int vocabularyId = query.getInt(mapColumnIndexes[0][2]);
                boolean isOn = true;
                if (query.getInt(mapColumnIndexes[0][3]) == 0) {
                    isOn = false;
                }
                StudyListVocabWrapper studyListVocabWrapper = new StudyListVocabWrapper(wrapperId, wrapperListId, vocabularyId, isOn);
                if (!query.isNull(mapColumnIndexes[1][0]) || !query.isNull(mapColumnIndexes[1][1]) || !query.isNull(mapColumnIndexes[1][2]) || !query.isNull(mapColumnIndexes[1][3]) || !query.isNull(mapColumnIndexes[1][4]) || !query.isNull(mapColumnIndexes[1][5]) || !query.isNull(mapColumnIndexes[1][6]) || !query.isNull(mapColumnIndexes[1][7]) || !query.isNull(mapColumnIndexes[1][8]) || !query.isNull(mapColumnIndexes[1][9]) || !query.isNull(mapColumnIndexes[1][10]) || !query.isNull(mapColumnIndexes[1][11])) {
                    int vocabId = query.getInt(mapColumnIndexes[1][0]);
                    String defZhS = null;
                    String infinitif = query.isNull(mapColumnIndexes[1][1]) ? null : query.getString(mapColumnIndexes[1][1]);
                    String infinitifNoAccent = query.isNull(mapColumnIndexes[1][2]) ? null : query.getString(mapColumnIndexes[1][2]);
                    String initialCharacter = query.isNull(mapColumnIndexes[1][3]) ? null : query.getString(mapColumnIndexes[1][3]);
                    boolean hasIrregular = query.getInt(mapColumnIndexes[1][4]) != 0;
                    boolean reflexive = query.getInt(mapColumnIndexes[1][5]) != 0;
                    boolean free = query.getInt(mapColumnIndexes[1][6]) != 0;
                    int frequency = query.getInt(mapColumnIndexes[1][7]);
                    String defEn = query.isNull(mapColumnIndexes[1][8]) ? null : query.getString(mapColumnIndexes[1][8]);
                    String defJa = query.isNull(mapColumnIndexes[1][9]) ? null : query.getString(mapColumnIndexes[1][9]);
                    String defZhT = query.isNull(mapColumnIndexes[1][10]) ? null : query.getString(mapColumnIndexes[1][10]);
                    if (!query.isNull(mapColumnIndexes[1][11])) {
                        defZhS = query.getString(mapColumnIndexes[1][11]);
                    }
                    vocabulary = new Vocabulary(vocabId, infinitif, infinitifNoAccent, initialCharacter, hasIrregular, reflexive, free, frequency, defEn, defJa, defZhT, defZhS);
                } else {
                    // every vocabulary column is null: the wrapper has no vocabulary
                    linkedHashMap.put(studyListVocabWrapper, null);
                    continue;
                }
                // If equal wrappers repeat, the first vocabulary read for them is kept.
                if (!linkedHashMap.containsKey(studyListVocabWrapper)) {
                    linkedHashMap.put(studyListVocabWrapper, vocabulary);
                }
            }
            return linkedHashMap;
        } finally {
            query.close();
            acquire.b();
        }
    }

    /**
     * Same mapping as getIrregularVocabularies, but only for hasIrregular = 0. Rows with any other
     * value appear in neither map.
     */
    public LinkedHashMap getRegularVocabularies(int studyListId) {
        Vocabulary vocabulary;
        w_2 acquire = w_2.a("\n            SELECT * FROM studyListVocabWrapper\n            JOIN vocabulary ON vocabularyId = vocabulary.id\n            WHERE studyListId=?\n            AND\n            vocabulary.hasIrregular = 0\n            ORDER BY vocabulary.infinitifNoAccent\n            ", 1);
        acquire.e(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.c();
        Cursor query = appDatabase.m(acquire, null);
        try {
            int[][] mapColumnIndexes = C0.g_2.b(query.getColumnNames(), new String[][]{new String[]{"id", "studyListId", "vocabularyId", "isOn"}, new String[]{"id", "infinitif", "infinitifNoAccent", "initialCharacter", "hasIrregular", "reflexive", "free", "frequency", "def_en", "def_ja", "def_zh_t", "def_zh_s"}});
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                int wrapperId = query.getInt(mapColumnIndexes[0][0]);
                int wrapperListId = query.getInt(mapColumnIndexes[0][1]);
                int vocabularyId = query.getInt(mapColumnIndexes[0][2]);
                boolean isOn = true;
                if (query.getInt(mapColumnIndexes[0][3]) == 0) {
                    isOn = false;
                }
                StudyListVocabWrapper studyListVocabWrapper = new StudyListVocabWrapper(wrapperId, wrapperListId, vocabularyId, isOn);
                if (!query.isNull(mapColumnIndexes[1][0]) || !query.isNull(mapColumnIndexes[1][1]) || !query.isNull(mapColumnIndexes[1][2]) || !query.isNull(mapColumnIndexes[1][3]) || !query.isNull(mapColumnIndexes[1][4]) || !query.isNull(mapColumnIndexes[1][5]) || !query.isNull(mapColumnIndexes[1][6]) || !query.isNull(mapColumnIndexes[1][7]) || !query.isNull(mapColumnIndexes[1][8]) || !query.isNull(mapColumnIndexes[1][9]) || !query.isNull(mapColumnIndexes[1][10]) || !query.isNull(mapColumnIndexes[1][11])) {
                    int vocabId = query.getInt(mapColumnIndexes[1][0]);
                    String defZhS = null;
                    String infinitif = query.isNull(mapColumnIndexes[1][1]) ? null : query.getString(mapColumnIndexes[1][1]);
                    String infinitifNoAccent = query.isNull(mapColumnIndexes[1][2]) ? null : query.getString(mapColumnIndexes[1][2]);
                    String initialCharacter = query.isNull(mapColumnIndexes[1][3]) ? null : query.getString(mapColumnIndexes[1][3]);
                    boolean hasIrregular = query.getInt(mapColumnIndexes[1][4]) != 0;
                    boolean reflexive = query.getInt(mapColumnIndexes[1][5]) != 0;
                    boolean free = query.getInt(mapColumnIndexes[1][6]) != 0;
                    int frequency = query.getInt(mapColumnIndexes[1][7]);
                    String defEn = query.isNull(mapColumnIndexes[1][8]) ? null : query.getString(mapColumnIndexes[1][8]);
                    String defJa = query.isNull(mapColumnIndexes[1][9]) ? null : query.getString(mapColumnIndexes[1][9]);
                    String defZhT = query.isNull(mapColumnIndexes[1][10]) ? null : query.getString(mapColumnIndexes[1][10]);
                    if (!query.isNull(mapColumnIndexes[1][11])) {
                        defZhS = query.getString(mapColumnIndexes[1][11]);
                    }
                    vocabulary = new Vocabulary(vocabId, infinitif, infinitifNoAccent, initialCharacter, hasIrregular, reflexive, free, frequency, defEn, defJa, defZhT, defZhS);
                } else {
                    // every vocabulary column is null: the wrapper has no vocabulary
                    linkedHashMap.put(studyListVocabWrapper, null);
                    continue;
                }
                if (!linkedHashMap.containsKey(studyListVocabWrapper)) {
                    linkedHashMap.put(studyListVocabWrapper, vocabulary);
                }
            }
            return linkedHashMap;
        } finally {
            query.close();
            acquire.b();
        }
    }

    /**
     * The inner join drops wrappers whose studyListId has no matching studyList row, so a list
     * that doesn't exist yields an empty array.
     */
    public StudyListVocabWrapper[] getWrappers(int studyListId) {
        w_2 acquire = w_2.a("\n           SELECT * FROM studyListVocabWrapper\n           INNER JOIN studyList\n           ON studyList.id = studyListVocabWrapper.studyListId\n           WHERE studyListVocabWrapper.studyListId=?\n           ", 1);
        acquire.e(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.c();
        Cursor query = appDatabase.m(acquire, null);
        try {
            int columnIndex = CursorUtil.getColumnIndex(query, "id");
            int columnIndex2 = CursorUtil.getColumnIndex(query, "studyListId");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "vocabularyId");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "isOn");
            // The array is sized from the row count before iterating, and each row fills the next
            // slot in cursor order.
            StudyListVocabWrapper[] studyListVocabWrapperArr = new StudyListVocabWrapper[query.getCount()];
            int index = 0;
            while (query.moveToNext()) {
                int wrapperId = query.getInt(columnIndex);
                int wrapperListId = query.getInt(columnIndex2);
                int vocabularyId = query.getInt(columnIndex3);
                boolean isOn = true;
                if (query.getInt(columnIndex4) == 0) {
                    isOn = false;
                }
                studyListVocabWrapperArr[index] = new StudyListVocabWrapper(wrapperId, wrapperListId, vocabularyId, isOn);
                index++;
            }
            return studyListVocabWrapperArr;
        } finally {
            query.close();
            acquire.b();
        }
    }

    /**
     * Ids come back from the insert adapter; the transaction gets p() only if that call returns
     * normally.
     */
    public L2.b_2 insert(StudyListVocabWrapper... wrappers) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.c();
        appDatabase.d();
        try {
            L2.b_2 insertAndReturnIdsList = ((MiniTestController) this.insertAdapter).insertAndReturnIdsList(wrappers);
            appDatabase.p();
            return insertAndReturnIdsList;
        } finally {
            appDatabase.l();
        }
    }

    // builds the event for the default priority and hands it to the scheduler's executor
    public void send(k1.a_2 event) {
        CompositeCallback callback = new CompositeCallback(2);
        n1.i_2 transportContext = (n1.i_2) this.database;
        if (transportContext != null) {
            String transportName = (String) this.insertAdapter;
            if (transportName != null) {
                O0.p_2 payloadTransformer = (O0.p_2) this.transformer;
                if (payloadTransformer != null) {
                    k1.b_2 encoding = (k1.b_2) this.deleteAdapter;
                    if (encoding != null) {
                        n1.o runtime = (n1.o) this.transportFactory;
                        runtime.getClass();
                        // Whatever priority the stored context has, it is replaced with DEFAULT.
                        // Only the backend and extras are carried over.
                        k1.c_2 priority = k1.c_2.DEFAULT;
                        ConjugationRow builder = n1.i_2.a();
                        builder.setBackend(transportContext.a);
                        builder.setPriority(priority);
                        builder.extras = transportContext.b;
                        n1.i_2 prioritizedContext = builder.set();
                        e1.a_2 eventBuilder = new e1.a_2();
                        eventBuilder.f = new HashMap<>();
                        eventBuilder.d = runtime.a.a();
                        eventBuilder.e = runtime.b.a();
                        eventBuilder.a = transportName;
                        eventBuilder.h(new n1.l_2(encoding, ((H0_2) event.a).b()));
                        eventBuilder.b = null;
                        n1.h_2 builtEvent = eventBuilder.c();
                        s1.c_2 scheduler = (s1.c_2) runtime.c;
                        scheduler.getClass();
                        s1.a_2 task = new s1.a_2(scheduler, prioritizedContext, callback, builtEvent);
                        // Delivery runs on the scheduler's executor, so whether it finishes before
                        // send returns depends on that executor.
                        scheduler.b.execute(task);
                        return;
                    }
                    throw new NullPointerException("Null encoding");
                }
                throw new NullPointerException("Null transformer");
            }
            throw new NullPointerException("Null transportName");
        }
        throw new NullPointerException("Null transportContext");
    }

    /**
     * Sets the transport name to "PLAY_BILLING_LIBRARY" and the payload transformer to O0.p_2.a;
     * callers supply only the context, encoding and runtime.
     */
    public StudyListDao2(n1.i_2 transportContext, k1.b_2 encoding, n1.o runtime) {
        O0.p_2 payloadTransformer = O0.p_2.a;
        this.database = transportContext;
        this.insertAdapter = "PLAY_BILLING_LIBRARY";
        this.deleteAdapter = encoding;
        this.transformer = payloadTransformer;
        this.transportFactory = runtime;
    }
}
