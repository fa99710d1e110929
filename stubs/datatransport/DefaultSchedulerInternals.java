// Stand-in: transport-runtime (served) keeps DefaultScheduler's executor private; for
// StudyListVocabWrapperDao's TransportImpl role copy, which nothing in the app constructs.
package datatransport;

import java.util.concurrent.Executor;

public final class DefaultSchedulerInternals {
    public Executor executor;
}
