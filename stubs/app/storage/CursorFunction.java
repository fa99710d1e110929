// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
// (transport-runtime), a package-private interface the app cannot implement: app.prefs.CompositeCallback's
// merged cursor-function role also names it app.storage.CursorFunction. Only the member it implements.
package app.storage;

public interface CursorFunction {
    Object apply(Object input);
}
