// Stand-in: the name MultiActionCallback gives SQLiteEventStore's loadClientMetrics cursor lambda,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.metrics;

import android.database.Cursor;

import app.persistence.SQLiteEventStore;

public final class StoreFunction {
    public StoreFunction(SQLiteEventStore store, Object map, Object builder, int kind) {
    }

    /**
     * Always answers null here, and the constructor keeps none of its arguments.
     */
    public Object apply(Cursor cursor) {
        return null;
    }
}
