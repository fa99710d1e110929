package com.zenvalia.conjuu.data;

import C0.i_2;
import C0.j_2;
import C0.q_2;

import F0.b_2;
import F0.d_2;

import G0.c_2;

import K2.s;
import K2.t_2;
import K2.u_2;

import app.conjugate.ActionModeCallbackWrapper;
import app.conjugate.ConjugateDao;
import app.conjugate.ExamDao;
import app.conjugate.StudyListRepository;
import app.conjugate.StudyListDao;
import app.conjugate.StudyListDao2;
import app.conjugate.VocabularyDao;

import V2.e_2;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import j$.util.DesugarCollections;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Base database that owns the open helper, query executor and invalidation tracker; subclasses
 * supply the DAOs, the tracker and the helper.
 */
public abstract class AppDatabase {
    public volatile c_2 connection;
    public Executor queryExecutor;
    public b_2 openHelper;
    public final q_2 invalidationTracker;
    public boolean allowMainThreadQueries = false;
    public List callbacks;
    public final LinkedHashMap typeConverters;
    public final LinkedHashMap autoMigrationSpecs;
    public final ReentrantReadWriteLock readWriteLock;
    public final ThreadLocal transactionContext;

    public AppDatabase() {
        // This abstract call runs from the constructor, before any subclass field is initialized,
        // so an override must not rely on its own fields.
        this.invalidationTracker = this.createInvalidationTracker();
        this.typeConverters = new LinkedHashMap();
        this.readWriteLock = new ReentrantReadWriteLock();
        this.transactionContext = new ThreadLocal();

        // the synchronized map is only null-checked, not kept
        e_2.d("synchronizedMap(mutableMapOf())", DesugarCollections.synchronizedMap(new LinkedHashMap()));

        this.autoMigrationSpecs = new LinkedHashMap();
    }

    /**
     * Follows j_2 wrappers through a() until a helper of the requested type is found; returns null
     * if the chain ends without a match.
     */
    public static Object unwrapDelegate(Class type, b_2 helper) {
        Object result;
        if (type.isInstance(helper)) {
            result = helper;
        } else if (helper instanceof j_2) {
            result = AppDatabase.unwrapDelegate(type, ((j_2) helper).a());
        } else {
            result = null;
        }

        return result;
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
        // Throws only when m().j() is false and this thread still carries a transaction context.
        if (!this.getOpenHelper().m().j() && this.transactionContext.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.".toString());
        }
    }

    public final void endTransaction() {
        this.assertNotMainThread();
        this.assertNotMainThread();
        c_2 writableDb = this.getOpenHelper().m();
        this.invalidationTracker.c(writableDb);
        if (writableDb.n()) {
            writableDb.b();
        } else {
            writableDb.a();
        }
    }

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        e_2.e("autoMigrationSpecs", autoMigrationSpecs);
        return s.a;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return u_2.a;
    }

    public Map getRequiredTypeConverters() {
        return t_2.a;
    }

    /**
     * If openHelper was never assigned, this never returns a value.
     */
    public final b_2 getOpenHelper() {
        b_2 helper = this.openHelper;
        if (helper != null) {
            return helper;
        } else {
            e_2.i("internalOpenHelper");
            throw null;
        }
    }

    public final void refreshInvalidationTracker() {
        this.getOpenHelper().m().d();
        if (!this.getOpenHelper().m().j()) {
            q_2 tracker = this.invalidationTracker;
            // The compareAndSet lets only one caller queue the refresh task until the flag is
            // cleared again, so concurrent calls do not queue duplicates.
            if (tracker.e.compareAndSet(false, true)) {
                Executor executor = tracker.a.queryExecutor;
                if (executor == null) {
                    e_2.i("internalQueryExecutor");
                    throw null;
                }
                executor.execute(tracker.l);
            }
        }
    }

    public final Cursor query(d_2 query, CancellationSignal cancellationSignal) {
        this.assertNotMainThread();
        this.assertNotSuspendingTransaction();
        // A non-null signal selects the cancellable p() call; otherwise o() is used.
        return cancellationSignal != null ? getOpenHelper().m().p(query, cancellationSignal) : getOpenHelper().m().o(query);
    }

    public final void setTransactionSuccessful() {
        this.getOpenHelper().m().r();
    }

    /**
     * Each accessor's name and return type are paired as declared here, for example answerDao
     * returns StudyListDao2; callers and the subclass go by the type.
     */
    public abstract StudyListDao2 answerDao();
    public abstract StudyListDao conjugateDao();
    public abstract ConjugateDao studyListDao();
    public abstract VocabularyDao studyListCategoryDao();
    public abstract ExamDao sessionDao();
    public abstract ActionModeCallbackWrapper vocabularyDao();
    public abstract StudyListRepository reminderDao();
    public abstract q_2 createInvalidationTracker();
    public abstract b_2 createOpenHelper(i_2 databaseConfiguration);
}
