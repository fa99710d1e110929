// Stand-in: the name MultiActionCallback gives SQLiteEventStore's clean-up lambda,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.persistence;

public final class CleanUpTask {
    public final SQLiteEventStore store;
    public final long cutoff;

    public CleanUpTask(SQLiteEventStore store, long cutoff) {
        this.store = store;
        this.cutoff = cutoff;
    }
}
