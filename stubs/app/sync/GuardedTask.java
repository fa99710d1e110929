// Stand-in: the name MultiActionCallback gives datatransport's SynchronizationGuard.CriticalSection,
// for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.sync;

public interface GuardedTask {
    Object execute();
}
