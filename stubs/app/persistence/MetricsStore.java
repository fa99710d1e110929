// Stand-in: the name MultiActionCallback gives datatransport's ClientHealthMetricsStore,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.persistence;

public interface MetricsStore {
}
