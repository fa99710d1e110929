// Stand-in: the name MultiActionCallback gives datatransport's WorkInitializer, for MultiActionCallback's library-copy roles, which nothing in the app constructs.
package app.scheduling;

import app.transport.TransportContext;

public final class WorkRescheduler {
    public interface Scheduler {
        void schedule(TransportContext context, int attempt, boolean force);
    }

    public Object eventStore;
    public Scheduler scheduler;
}
