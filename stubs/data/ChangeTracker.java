// Stand-in: Room's InvalidationTracker keeps these members package-private; DispatchTask kind 2 (its
// refresh runnable, which nothing in the app constructs: Room runs its own) reads them here.
package data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class ChangeTracker {
    public Database database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean(false);
    public final Map<Object, Observer> observerMap = new HashMap<>();
    public SupportSQLiteStatement cleanupStatement;

    public boolean ensureInitialized() {
        // Always false, while Room's InvalidationTracker returns true once the database is open
        // and initialized.
        return false;
    }

    public interface Observer {
        void notifyInvalidated(Set<Integer> tableIds);
    }

    public interface OpenHelper {
        SupportSQLiteDatabase writableDatabase();
    }

    public abstract static class Database {
        public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

        public abstract OpenHelper openHelper();

        public abstract Cursor query(SupportSQLiteQuery query, CancellationSignal signal);
    }
}
