package com.zenvalia.conjuu.data;












import kotlin.collections.SetsKt;

import app.conjugate.ActionModeCallbackWrapper;
import app.conjugate.ConjugateDao;
import app.conjugate.ExamDao;
import app.conjugate.StudyListRepository;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListVocabWrapperDao;
import app.conjugate.VocabularyDao;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;


import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

/**
 * Base database that owns the open helper, query executor and invalidation tracker; subclasses
 * supply the DAOs, the tracker and the helper.
 */
public abstract class AppDatabase extends RoomDatabase {
    public volatile SupportSQLiteDatabase connection;
    public Executor queryExecutor;
    public SupportSQLiteOpenHelper openHelper;
    public final InvalidationTracker invalidationTracker;
    public boolean allowMainThreadQueries = false;
    public List callbacks;
    public final LinkedHashMap typeConverters;
    public final LinkedHashMap autoMigrationSpecs;
    public final ReentrantReadWriteLock readWriteLock;
    public final ThreadLocal transactionContext;

    public AppDatabase() {
        // RoomDatabase's constructor has already run the abstract createInvalidationTracker(),
        // before any subclass field is initialized; this keeps that same tracker.
        this.invalidationTracker = this.getInvalidationTracker();
        this.typeConverters = new LinkedHashMap();
        this.readWriteLock = new ReentrantReadWriteLock();
        this.transactionContext = new ThreadLocal();
        this.autoMigrationSpecs = new LinkedHashMap();
    }

    /**
     * Returns the helper if it is of the requested type, else null (Room's delegating wrappers are
     * not public, so they are not followed).
     */
    public static Object unwrapDelegate(Class type, SupportSQLiteOpenHelper helper) {
        Object result;
        if (type.isInstance(helper)) {
            result = helper;
        } else {
            result = null;
        }

        return result;
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        this.openHelper = super.getOpenHelper();
        this.queryExecutor = configuration.queryExecutor;
        this.allowMainThreadQueries = configuration.allowMainThreadQueries;
        this.callbacks = configuration.callbacks;
    }

    /**
     * allowMainThreadQueries starts false, so any call from the main thread throws unless it is
     * switched on.
     */
    public final void assertNotMainThread() {
        if (!this.allowMainThreadQueries) {
            if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.".toString());
            }
        }
    }

    public final void assertNotSuspendingTransaction() {
        // Throws only when no transaction is open and this thread still carries a transaction context.
        if (!this.getOpenHelper().getWritableDatabase().inTransaction() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        }
    }

    public final void beginTransaction() {
        this.assertNotMainThread();
        SupportSQLiteDatabase writableDb = this.getOpenHelper().getWritableDatabase();
        // Room's syncTriggers is not public; no observer is ever added, so there are no triggers to sync.
        if (writableDb.isWriteAheadLoggingEnabled()) {
            writableDb.beginTransactionNonExclusive();
        } else {
            writableDb.beginTransaction();
        }
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        NullChecks.checkNotNullParameter("autoMigrationSpecs", autoMigrationSpecs);
        return EmptyList.INSTANCE;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return SetsKt.emptySet();
    }

    public Map getRequiredTypeConverters() {
        return MapsKt.emptyMap();
    }

    /**
     * If openHelper was never assigned, this never returns a value.
     */
    public final SupportSQLiteOpenHelper getOpenHelper() {
        SupportSQLiteOpenHelper helper = this.openHelper;
        if (helper != null) {
            return helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
            throw null;
        }
    }

    public final void endTransaction() {
        this.getOpenHelper().getWritableDatabase().endTransaction();
        if (!this.getOpenHelper().getWritableDatabase().inTransaction()) {
            InvalidationTracker tracker = this.invalidationTracker;
            // refreshVersionsAsync's compareAndSet lets only one caller queue the refresh task until
            // the flag is cleared again, so concurrent calls do not queue duplicates.
            tracker.refreshVersionsAsync();
        }
    }

    public final Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        // A non-null signal selects the cancellable query; otherwise the plain one is used.
        return cancellationSignal != null ? getOpenHelper().getWritableDatabase().query(query, cancellationSignal) : getOpenHelper().getWritableDatabase().query(query);
    }

    public final void setTransactionSuccessful() {
        this.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    }

    /**
     * One accessor per DAO, named after the table it reads and writes.
     */
    public abstract StudyListVocabWrapperDao studyListVocabWrapperDao();
    public abstract StudyListDao studyListDao();
    public abstract ConjugateDao conjugateDao();
    public abstract VocabularyDao vocabularyDao();
    public abstract ExamDao sessionDao();
    public abstract ActionModeCallbackWrapper answerDao();
    public abstract StudyListRepository reminderDao();
    public abstract InvalidationTracker createInvalidationTracker();
    public abstract SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration);
}
