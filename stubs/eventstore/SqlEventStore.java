// Stand-in: datatransport (transport-runtime, served) keeps this private; a stand-in under the name the code uses.
// SQLiteEventStore: config, loadBatch, getDb, joinIds (toIdList), recordDropped. Only PurchaseCallback's
// library-copy roles use it and nothing in the app constructs them.
package eventstore;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

import java.util.ArrayList;
import java.util.Iterator;

public final class SqlEventStore {
    public final StoreSettings config;
    private final SQLiteDatabase db;

    public SqlEventStore(StoreSettings config, SQLiteDatabase db) {
        this.config = config;
        this.db = db;
    }

    public SQLiteDatabase getDb() {
        return db;
    }

    public ArrayList<PersistedEvent> loadBatch(SQLiteDatabase db, TransportContext context, int maxBatchSize) {
        // Always empty, unlike SQLiteEventStore, which reads up to maxBatchSize pending events for
        // the context.
        return new ArrayList<>();
    }

    /**
     * Records nothing, whereas SQLiteEventStore adds the count to its dropped-event table.
     */
    public void recordDropped(long count, LogEventDropped.Reason reason, String logSource) {
    }

    public static String joinIds(Iterable<PersistedEvent> events) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<PersistedEvent> it = events.iterator();
        while (it.hasNext()) {
            sb.append(it.next().getId());
            if (it.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
