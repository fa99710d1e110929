// Stand-in: datatransport (transport-runtime, served) keeps this private; a stand-in under the name the code uses.
// SQLiteEventStore.Function.
package eventstore;

public interface DbFunction {
    Object apply(Object input);
}
