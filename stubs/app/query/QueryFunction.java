// Stand-in for com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore.Function
// (transport-runtime), a package-private interface the app cannot implement: app.prefs.CompositeCallback's
// merged cursor-function role names it app.query.QueryFunction. Only the member it implements.
package app.query;

public interface QueryFunction {
    Object apply(Object input);
}
