// Stand-in: datatransport (transport-runtime, served) keeps this private; a stand-in under the name the code uses.
// EventStoreConfig (maxBatchSize = getLoadBatchSize).
package eventstore;

public final class StoreSettings {
    public final int maxBatchSize;

    public StoreSettings(int maxBatchSize) {
        this.maxBatchSize = maxBatchSize;
    }
}
