/*
 * Puts several unrelated callbacks behind one object that holds a payload, an owner and a kind.
 * Each interface method casts the payload and owner to the types it needs. Acknowledgement replies
 * unlock the purchased product on the view model. apply reads a batch of stored events, with their
 * metadata, from SQLite. execute either deletes stored events or records dropped-event counts,
 * chosen by kind, and onCancel ends an animator. Callers must match the constructor arguments to
 * the method that will run, or the casts fail with ClassCastException.
 */
package app.billing;



import app.runtime.NullChecks;

import eventstore.DbFunction;
import eventstore.MetadataEntry;
import eventstore.SqlEventStore;
import eventstore.StoreSettings;





import scheduling.UploadWorker;




import android.animation.Animator;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import androidx.fragment.app.b0_2;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.google.android.datatransport.Priority;
import androidx.core.os.CancellationSignal;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;
import java.util.List;

public final class PurchaseCallback implements CancellationSignal.OnCancelListener, SynchronizationGuard.CriticalSection, DbFunction, AcknowledgePurchaseResponseListener {
    /**
     * Read only by execute(): 3 selects deletion, and every other value selects dropped-event
     * recording.
     */
    public final int kind;
    public final Object payload;
    public final Object owner;

    /**
     * Arguments map as obj to payload, i to kind and obj2 to owner, which is not the order the
     * fields are declared in.
     */
    public PurchaseCallback(Object obj, int i, Object obj2) {
        this.kind = i;
        this.payload = obj;
        this.owner = obj2;
    }


    public final void onAcknowledgePurchaseResponse(BillingResult result) {
        Purchase purchase = (Purchase) this.payload;
        NullChecks.checkNotNullParameter("$purchase", purchase);
        BillingViewModel viewModel = (BillingViewModel) this.owner;
        NullChecks.checkNotNullParameter("this$0", viewModel);
        NullChecks.checkNotNullParameter("it", result);
        Log.d("LINGOA IAP Helper", "acknowledgePurchase " + result.responseCode);
        // A non-zero code only logs. A success unlocks at most one product, checked in the order
        // pro, tenses, vocabulary.
        if (result.responseCode == 0) {
            List products = purchase.getProducts();
            if (products.contains(ProductIds.proUpgradeProductId)) {
                viewModel.unlockProduct(ProductIds.proUpgradeProductId);
                return;
            } else if (purchase.getProducts().contains(ProductIds.tensesUnlockProductId)) {
                viewModel.unlockProduct(ProductIds.tensesUnlockProductId);
                return;
            } else {
                if (purchase.getProducts().contains(ProductIds.vocabularyUnlockProductId)) {
                    viewModel.unlockProduct(ProductIds.vocabularyUnlockProductId);
                    return;
                }
                return;
            }
        }
        Log.d("LINGOA IAP Helper", "Billing cancelled");
    }

    @Override
    public final Object apply(Object obj) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        SqlEventStore eventStore = (SqlEventStore) this.payload;
        StoreSettings settings = eventStore.config;
        // Upper bound on the whole batch, shared across all priorities.
        int batchSize = settings.maxBatchSize;
        TransportContext context = (TransportContext) this.owner;
        ArrayList list = eventStore.loadBatch(sQLiteDatabase, context, batchSize);
        // Fills the remaining room from the other priorities in enum order. For example,
        // maxBatchSize 10 with 7 events at the context's own priority leaves 3 for the next
        // priority, and once 10 are held the loop stops.
        for (Priority priority : Priority.values()) {
            if (priority != context.getPriority()) {
                int size = settings.maxBatchSize - list.size();
                if (size <= 0) {
                    break;
                }
                TransportContext.Builder contextBuilder = TransportContext.builder();
                contextBuilder.setBackendName(context.getBackendName());
                contextBuilder.setPriority(priority);
                contextBuilder.setExtras(context.getExtras());
                list.addAll(eventStore.loadBatch(sQLiteDatabase, contextBuilder.build(), size));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a comma-separated id list, so ids 4, 9 and 12 give event_id IN (4,9,12). The
        // metadata for every loaded event is then fetched in one query.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int index = 0; index < list.size(); index++) {
            sb.append(((PersistedEvent) list.get(index)).getId());
            if (index < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor query = sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            // Rows are grouped by event id into one set per event. Ids are boxed as Long, so the
            // later lookup with getId() finds them.
            while (query.moveToNext()) {
                long eventId = query.getLong(0);
                Set set = (Set) hashMap.get(eventId);
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(eventId, set);
                }
                set.add(new MetadataEntry(query.getString(1), query.getString(2)));
            }
        } finally {
            // Closed in finally so the cursor is released even if a read throws.
            query.close();
        }
        ListIterator<PersistedEvent> listIterator = list.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent next = listIterator.next();
            // Events without metadata stay as loaded. The others are rebuilt with their metadata
            // added and replaced in place, which keeps the list order.
            if (hashMap.containsKey(next.getId())) {
                EventInternal.Builder builder = next.getEvent().toBuilder();
                long eventId = next.getId();
                Iterator it = ((Set) hashMap.get(eventId)).iterator();
                while (it.hasNext()) {
                    MetadataEntry entry = (MetadataEntry) it.next();
                    builder.addMetadata(entry.name, entry.value);
                }
                listIterator.set(PersistedEvent.create(eventId, next.getTransportContext(), builder.build()));
            }
        }
        return list;
    }

    @Override
    public final Object execute() {
        switch (this.kind) {
            case 3:
                Iterable iterable = (Iterable) this.owner;
                SqlEventStore store = (SqlEventStore) ((UploadWorker) this.payload).eventStore;
                // Calling getClass() on a null cast object throws a NullPointerException here,
                // before any database work.
                store.getClass();
                // An empty iterable skips the statement entirely, so a DELETE with an empty id
                // list is never compiled.
                if (iterable.iterator().hasNext()) {
                    store.getDb().compileStatement("DELETE FROM events WHERE _id in " + SqlEventStore.joinIds(iterable)).execute();
                }
                return null;
            default:
                Map map = (Map) this.owner;
                UploadWorker worker = (UploadWorker) this.payload;
                worker.getClass();
                // Each entry records its integer value as a dropped count for its string key,
                // always with reason INVALID_PAYLOD.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((SqlEventStore) worker.healthStore).recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    @Override
    public final void onCancel() {
        b0_2 operation = (b0_2) this.owner;
        NullChecks.checkNotNullParameter("$operation", operation);
        ((Animator) this.payload).end();
        // The animator has already been ended. The message is logged only when FragmentManager
        // verbose logging (level 2) is enabled.
        if (Log.isLoggable("FragmentManager", 2)) {
            Log.v("FragmentManager", "Animator from operation " + operation + " has been canceled.");
        }
    }
}
