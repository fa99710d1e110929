// Stand-in: the name MultiActionCallback gives datatransport's SQLiteEventStore (its private members),
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.metrics.StoreFunction;

public final class SQLiteEventStore implements EventStore, MetricsStore {
    public interface Clock {
        long getTime();
    }

    public static final class Config {
        public long eventCleanUpAge;
    }

    public SQLiteDatabase db;
    public Clock clock;
    public Config config;

    public SQLiteDatabase getDb() {
        return db;
    }

    /** tryWithCursor: applies the function to the cursor and closes it. */
    public static Object readCursor(Cursor cursor, StoreFunction function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs nothing and answers 0 here; the library runs the function inside a database
     * transaction.
     */
    public Object inTransaction(CleanUpTask task) {
        return 0;
    }
}
