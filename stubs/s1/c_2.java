// Stand-in: transport-runtime (served) keeps DefaultScheduler's executor private; for
// StudyListVocabWrapperDao's TransportImpl role copy, which nothing in the app constructs.
package s1;

import java.util.concurrent.Executor;

public final class c_2 {
    /** executor */
    public Executor b;
}
