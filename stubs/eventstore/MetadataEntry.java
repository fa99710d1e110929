// Stand-in: datatransport (transport-runtime, served) keeps this private; a stand-in under the name the code uses.
// SQLiteEventStore.Metadata row.
package eventstore;

public final class MetadataEntry {
    public final String name;
    public final String value;

    public MetadataEntry(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
