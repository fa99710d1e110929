// Stand-in: datatransport (transport-runtime, served) keeps this private; a stand-in under the name the code uses.
// Uploader's eventStore and clientHealthMetricsStore fields.
package scheduling;

import eventstore.SqlEventStore;

public final class UploadWorker {
    public final SqlEventStore eventStore;
    public final SqlEventStore healthStore;

    public UploadWorker(SqlEventStore eventStore, SqlEventStore healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
