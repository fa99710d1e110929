/*
 * Plays three unrelated roles through five shared Object fields, depending on the constructor.
 * With an AppDatabase it is the DAO of the studyListVocabWrapper table: it counts, lists, inserts
 * and deletes a study list's wrappers and joins them to vocabulary rows split by hasIrregular.
 * With five providers it is a Factory that builds a DefaultScheduler. With a transport context, an
 * encoding and a runtime it builds a datatransport event and queues it on the runtime scheduler's
 * executor. Queries run on the caller's thread and release their cursor and pooled query in
 * finally. Each write runs in its own transaction.
 */
package app.conjugate;



import android.database.Cursor;


import com.zenvalia.conjuu.data.AppDatabase;
import com.google.android.gms.internal.play_billing.H0_2;

import java.util.LinkedHashMap;
import java.util.concurrent.Executor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.AmbiguousColumnResolver;
import androidx.room.util.CursorUtil;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EncodedPayload;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.dagger.internal.Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import java.util.List;
import javax.inject.Provider;

/**
 * Each constructor fills the five fields with different types, and each method casts them back to
 * the types its own constructor stored. get() needs the provider constructor, send() the transport
 * constructor, and the query methods the AppDatabase constructor; any other pairing throws
 * ClassCastException.
 */
public final class StudyListVocabWrapperDao implements Factory {
    /**
     * Holds the AppDatabase for queries and transactions, the executor provider for get(), or the
     * TransportContext read by send(), depending on the constructor.
     */
    public final Object database;
    /**
     * Holds the insert adapter in the database form, the backend registry provider in the factory
     * form, or the fixed transport name string that send() puts on each event.
     */
    public final Object insertAdapter;
    /**
     * Holds the delete adapter in the database form, the StudyListRepository passed as the work
     * scheduler provider in the factory form, or the Encoding that send() pairs with the payload.
     */
    public final Object deleteAdapter;
    /**
     * Holds a second EntityDeleteUpdateAdapters in the database form, the event store provider in
     * the factory form, or the O0.p_2 value that send() checks for null.
     */
    public final Object transformer;
    /**
     * Holds the MiscStatements in the database form, the synchronization guard provider in the
     * factory form, or the runtime whose clocks and scheduler send() uses.
     */
    public final Object transportFactory;

    /**
     * Factory form: the five providers are stored unresolved, and nothing is fetched from them
     * until get() is called.
     */
    public StudyListVocabWrapperDao(Provider executorProvider, Provider backendRegistryProvider, StudyListRepository workSchedulerProvider, Provider eventStoreProvider, Provider guardProvider) {
        this.database = executorProvider;
        this.insertAdapter = backendRegistryProvider;
        this.deleteAdapter = workSchedulerProvider;
        this.transformer = eventStoreProvider;
        this.transportFactory = guardProvider;
    }

    @Override
    public Object get() {
        // Each call resolves all five providers again in field order and builds a new
        // DefaultScheduler. If one provider throws, the later ones are not asked. Whether the
        // parts are shared between calls depends on the providers.
        Executor executor = (Executor) ((Provider) this.database).get();
        BackendRegistry backendRegistry = (BackendRegistry) ((Provider) this.insertAdapter).get();
        WorkScheduler scheduler = (WorkScheduler) ((Provider) this.deleteAdapter).get();
        EventStore eventStore = (EventStore) ((Provider) this.transformer).get();
        SynchronizationGuard guard = (SynchronizationGuard) ((Provider) this.transportFactory).get();
        return new DefaultScheduler(executor, backendRegistry, scheduler, eventStore, guard);
    }

    /**
     * Database form: every adapter and the statement are built once here against the same
     * AppDatabase, so all methods of this form work on one database.
     */
    public StudyListVocabWrapperDao(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new EntityInsertAdapters(appDatabase, 1);
        this.deleteAdapter = new EntityDeleteUpdateAdapters(appDatabase, 3);
        this.transformer = new EntityDeleteUpdateAdapters(appDatabase, 4);
        this.transportFactory = new MiscStatements(appDatabase, 2);
    }

    /**
     * A missing list gives 0, because COUNT(*) still returns one row.
     */
    public int countVocabularies(int studyListId) {
        // The SQL has one placeholder, so acquire reserves one argument slot. The pooled query
        // must be released after use, which the finally block does.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM studyListVocabWrapper WHERE studyListId=?", 1);
        acquire.bindLong(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        // Room check that runs before this blocking query; it throws when the caller is inside a
        // suspending transaction.
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = appDatabase.query(acquire, null);
        try {
            int count = 0;
            // The guard also returns 0 if the cursor has no row at all.
            if (query.moveToFirst()) {
                count = query.getInt(0);
            }
            return count;
        } finally {
            // The cursor is closed before the query is released back to Room's pool.
            query.close();
            acquire.release();
        }
    }

    /**
     * setTransactionSuccessful() is reached only if the delete returns normally; endTransaction()
     * runs in every case, so a throwing delete never reaches setTransactionSuccessful().
     */
    public void delete(StudyListVocabWrapper... wrappers) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        // All wrappers go through one adapter call inside this transaction. For three wrappers,
        // either all three deletions commit, or none do because the call threw.
        appDatabase.beginTransaction();
        try {
            ((EntityDeleteUpdateAdapters) this.deleteAdapter).handleMultiple(wrappers);
            appDatabase.setTransactionSuccessful();
        } finally {
            appDatabase.endTransaction();
        }
    }

    /**
     * Returns wrapper to vocabulary, keeping the SQL order by infinitifNoAccent in the
     * LinkedHashMap. Only vocabularies whose hasIrregular is exactly 1 are included, and an
     * unknown list gives an empty map.
     */
    public LinkedHashMap getIrregularVocabularies(int studyListId) {
        Vocabulary vocabulary;
        // The inner JOIN keeps only wrappers whose vocabularyId matches a vocabulary row, so a
        // wrapper pointing at a missing vocabulary never appears in the map.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT * FROM studyListVocabWrapper\n            JOIN vocabulary ON vocabularyId = vocabulary.id\n            WHERE studyListId=?\n            AND\n            vocabulary.hasIrregular = 1\n            ORDER BY vocabulary.infinitifNoAccent\n            ", 1);
        acquire.bindLong(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = appDatabase.query(acquire, null);
        try {
            // Both tables have an "id" column, so names are resolved per table. Row [0] holds the
            // wrapper columns and row [1] the vocabulary columns, each in the order listed here,
            // and every index below relies on that order.
            int[][] mapColumnIndexes = AmbiguousColumnResolver.resolve(query.getColumnNames(), new String[][]{new String[]{"id", "studyListId", "vocabularyId", "isOn"}, new String[]{"id", "infinitif", "infinitifNoAccent", "initialCharacter", "hasIrregular", "reflexive", "free", "frequency", "def_en", "def_ja", "def_zh_t", "def_zh_s"}});
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                int wrapperId = query.getInt(mapColumnIndexes[0][0]);
                int wrapperListId = query.getInt(mapColumnIndexes[0][1]);
                int vocabularyId = query.getInt(mapColumnIndexes[0][2]);
                // Any nonzero isOn counts as on. For example, 2 gives true and only 0 gives false.
                boolean isOn = true;
                if (query.getInt(mapColumnIndexes[0][3]) == 0) {
                    isOn = false;
                }
                StudyListVocabWrapper studyListVocabWrapper = new StudyListVocabWrapper(wrapperId, wrapperListId, vocabularyId, isOn);
                // A Vocabulary is built when at least one of its twelve columns is non-null. A row
                // with only def_en set still yields a Vocabulary whose other strings are null.
                if (!query.isNull(mapColumnIndexes[1][0]) || !query.isNull(mapColumnIndexes[1][1]) || !query.isNull(mapColumnIndexes[1][2]) || !query.isNull(mapColumnIndexes[1][3]) || !query.isNull(mapColumnIndexes[1][4]) || !query.isNull(mapColumnIndexes[1][5]) || !query.isNull(mapColumnIndexes[1][6]) || !query.isNull(mapColumnIndexes[1][7]) || !query.isNull(mapColumnIndexes[1][8]) || !query.isNull(mapColumnIndexes[1][9]) || !query.isNull(mapColumnIndexes[1][10]) || !query.isNull(mapColumnIndexes[1][11])) {
                    // Integer and boolean columns are read with getInt and no null check. Only the
                    // string columns are read null-aware.
                    int vocabId = query.getInt(mapColumnIndexes[1][0]);
                    String defZhS = null;
                    String infinitif = query.isNull(mapColumnIndexes[1][1]) ? null : query.getString(mapColumnIndexes[1][1]);
                    String infinitifNoAccent = query.isNull(mapColumnIndexes[1][2]) ? null : query.getString(mapColumnIndexes[1][2]);
                    String initialCharacter = query.isNull(mapColumnIndexes[1][3]) ? null : query.getString(mapColumnIndexes[1][3]);
                    // The WHERE clause already required hasIrregular = 1, so this is true for
                    // every Vocabulary built here.
                    boolean hasIrregular = query.getInt(mapColumnIndexes[1][4]) != 0;
                    boolean reflexive = query.getInt(mapColumnIndexes[1][5]) != 0;
                    boolean free = query.getInt(mapColumnIndexes[1][6]) != 0;
                    int frequency = query.getInt(mapColumnIndexes[1][7]);
                    String defEn = query.isNull(mapColumnIndexes[1][8]) ? null : query.getString(mapColumnIndexes[1][8]);
                    String defJa = query.isNull(mapColumnIndexes[1][9]) ? null : query.getString(mapColumnIndexes[1][9]);
                    String defZhT = query.isNull(mapColumnIndexes[1][10]) ? null : query.getString(mapColumnIndexes[1][10]);
                    // def_zh_s starts as null and is replaced only for a non-NULL column, which
                    // gives the same result as the ternaries above.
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
            acquire.release();
        }
    }

    /**
     * Same mapping as getIrregularVocabularies, but only for hasIrregular = 0. Rows with any other
     * value appear in neither map.
     */
    public LinkedHashMap getRegularVocabularies(int studyListId) {
        Vocabulary vocabulary;
        // Differs from getIrregularVocabularies only in the hasIrregular = 0 filter. The JOIN, the
        // null handling and the keying below are the same.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n            SELECT * FROM studyListVocabWrapper\n            JOIN vocabulary ON vocabularyId = vocabulary.id\n            WHERE studyListId=?\n            AND\n            vocabulary.hasIrregular = 0\n            ORDER BY vocabulary.infinitifNoAccent\n            ", 1);
        acquire.bindLong(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = appDatabase.query(acquire, null);
        try {
            // Column resolution and order are the same as in getIrregularVocabularies: row [0] is
            // the wrapper and row [1] is the vocabulary.
            int[][] mapColumnIndexes = AmbiguousColumnResolver.resolve(query.getColumnNames(), new String[][]{new String[]{"id", "studyListId", "vocabularyId", "isOn"}, new String[]{"id", "infinitif", "infinitifNoAccent", "initialCharacter", "hasIrregular", "reflexive", "free", "frequency", "def_en", "def_ja", "def_zh_t", "def_zh_s"}});
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            while (query.moveToNext()) {
                int wrapperId = query.getInt(mapColumnIndexes[0][0]);
                int wrapperListId = query.getInt(mapColumnIndexes[0][1]);
                int vocabularyId = query.getInt(mapColumnIndexes[0][2]);
                boolean isOn = true;
                // Only an isOn of 0 gives false. Any other value keeps the wrapper on.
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
                    // Every row passed the hasIrregular = 0 filter, so this is false for each
                    // Vocabulary built here.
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
                // For equal wrappers, the first vocabulary read is kept and later ones are
                // skipped.
                if (!linkedHashMap.containsKey(studyListVocabWrapper)) {
                    linkedHashMap.put(studyListVocabWrapper, vocabulary);
                }
            }
            return linkedHashMap;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * The inner join drops wrappers whose studyListId has no matching studyList row, so a list
     * that doesn't exist yields an empty array.
     */
    public StudyListVocabWrapper[] getWrappers(int studyListId) {
        // Parameter 1 filters on the wrapper's own studyListId. In SELECT *, the wrapper's columns
        // come before the studyList columns because the wrapper table is named first.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("\n           SELECT * FROM studyListVocabWrapper\n           INNER JOIN studyList\n           ON studyList.id = studyListVocabWrapper.studyListId\n           WHERE studyListVocabWrapper.studyListId=?\n           ", 1);
        acquire.bindLong(1, studyListId);
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        Cursor query = appDatabase.query(acquire, null);
        try {
            // Both tables have an "id" column; the cursor's name lookup gives the last (the list's), the wrapper's comes first.
            int columnIndex = java.util.Arrays.asList(query.getColumnNames()).indexOf("id");
            // CursorUtil.getColumnIndex returns -1 rather than throwing when a column is absent.
            int columnIndex2 = CursorUtil.getColumnIndex(query, "studyListId");
            int columnIndex3 = CursorUtil.getColumnIndex(query, "vocabularyId");
            int columnIndex4 = CursorUtil.getColumnIndex(query, "isOn");
            // The array is sized from the row count before iterating, and each row fills the next
            // slot in cursor order.
            StudyListVocabWrapper[] studyListVocabWrapperArr = new StudyListVocabWrapper[query.getCount()];
            // index points at the next free slot. For three rows, slots 0, 1 and 2 are filled and
            // index ends at 3, the array length.
            int index = 0;
            while (query.moveToNext()) {
                int wrapperId = query.getInt(columnIndex);
                int wrapperListId = query.getInt(columnIndex2);
                int vocabularyId = query.getInt(columnIndex3);
                boolean isOn = true;
                // Any nonzero isOn is read as true.
                if (query.getInt(columnIndex4) == 0) {
                    isOn = false;
                }
                studyListVocabWrapperArr[index] = new StudyListVocabWrapper(wrapperId, wrapperListId, vocabularyId, isOn);
                index++;
            }
            return studyListVocabWrapperArr;
        } finally {
            query.close();
            acquire.release();
        }
    }

    /**
     * Ids come back from the insert adapter; the transaction gets setTransactionSuccessful() only if
     * that call returns normally.
     */
    public List insert(StudyListVocabWrapper... wrappers) {
        AppDatabase appDatabase = (AppDatabase) this.database;
        appDatabase.assertNotSuspendingTransaction();
        appDatabase.beginTransaction();
        try {
            // The id list is returned from inside the try block, so endTransaction commits in
            // finally before the caller receives it.
            List insertAndReturnIdsList = ((EntityInsertAdapters) this.insertAdapter).insertAndReturnIdsList(wrappers);
            appDatabase.setTransactionSuccessful();
            return insertAndReturnIdsList;
        } finally {
            appDatabase.endTransaction();
        }
    }

    // builds the event for the default priority and hands it to the scheduler's executor
    public void send(Event event) {
        // As in TransportImpl.send: the schedule result is ignored.
        TransportScheduleCallback callback = exception -> {
        };
        // The casts assume the transport constructor. The null checks run outermost first, so if
        // both the context and the name are null, the exception says "Null transportContext".
        TransportContext transportContext = (TransportContext) this.database;
        if (transportContext != null) {
            String transportName = (String) this.insertAdapter;
            if (transportName != null) {
                O0.p_2 payloadTransformer = (O0.p_2) this.transformer;
                if (payloadTransformer != null) {
                    Encoding encoding = (Encoding) this.deleteAdapter;
                    if (encoding != null) {
                        datatransport.TransportRuntimeInternals runtime = (datatransport.TransportRuntimeInternals) this.transportFactory;
                        // Calling getClass() on a null runtime throws NullPointerException here,
                        // before any event is built.
                        runtime.getClass();
                        // Whatever priority the stored context has, it is replaced with DEFAULT.
                        // Only the backend and extras are carried over.
                        Priority priority = Priority.DEFAULT;
                        TransportContext.Builder builder = TransportContext.builder();
                        builder.setBackendName(transportContext.getBackendName());
                        builder.setPriority(priority);
                        builder.setExtras(transportContext.getExtras());
                        TransportContext prioritizedContext = builder.build();
                        // builder() starts the event with an empty auto-metadata map.
                        EventInternal.Builder eventBuilder = EventInternal.builder();
                        // Both timestamps come from the runtime's own clocks at the moment send
                        // runs, not when the queued task later executes.
                        eventBuilder.setEventMillis(runtime.eventClock.getTime());
                        eventBuilder.setUptimeMillis(runtime.uptimeClock.getTime());
                        eventBuilder.setTransportName(transportName);
                        // The stored encoding is paired with what b() returns from the event's
                        // payload. The payload must be an H0_2, or the cast throws
                        // ClassCastException.
                        eventBuilder.setEncodedPayload(new EncodedPayload(encoding, ((H0_2) event.getPayload()).b()));
                        eventBuilder.setCode(null);
                        EventInternal builtEvent = eventBuilder.build();
                        // The scheduler is taken from the runtime and null-checked the same way.
                        // The task then ties it to the rebuilt context, the callback and the built
                        // event.
                        datatransport.DefaultSchedulerInternals scheduler = (datatransport.DefaultSchedulerInternals) runtime.scheduler;
                        scheduler.getClass();
                        datatransport.ScheduleTask task = new datatransport.ScheduleTask(scheduler, prioritizedContext, callback, builtEvent);
                        // Delivery runs on the scheduler's executor, so whether it finishes before
                        // send returns depends on that executor.
                        scheduler.executor.execute(task);
                        return;
                    }
                    // Reached when the context, name and transformer are set but the encoding is
                    // null.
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
    public StudyListVocabWrapperDao(TransportContext transportContext, Encoding encoding, datatransport.TransportRuntimeInternals runtime) {
        // This form stores exactly what send() casts back: the context in database, the name in
        // insertAdapter, the encoding in deleteAdapter, O0.p_2.a in transformer and the runtime in
        // transportFactory.
        O0.p_2 payloadTransformer = O0.p_2.a;
        this.database = transportContext;
        this.insertAdapter = "PLAY_BILLING_LIBRARY";
        this.deleteAdapter = encoding;
        this.transformer = payloadTransformer;
        this.transportFactory = runtime;
    }
}
