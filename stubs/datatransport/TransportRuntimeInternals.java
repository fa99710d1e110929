// Stand-in: transport-runtime (served) keeps TransportRuntime's clocks and scheduler private; for
// StudyListVocabWrapperDao's TransportImpl role copy, which nothing in the app constructs.
package datatransport;

import com.google.android.datatransport.runtime.time.Clock;

public final class TransportRuntimeInternals {
    public Clock eventClock;
    public Clock uptimeClock;
    public Object scheduler;
}
