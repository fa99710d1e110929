// Stand-in: transport-runtime (served) keeps TransportRuntime's clocks and scheduler private; for
// StudyListVocabWrapperDao's TransportImpl role copy, which nothing in the app constructs.
package n1;

import com.google.android.datatransport.runtime.time.Clock;

public final class o {
    /** event clock */
    public Clock a;
    /** uptime clock */
    public Clock b;
    /** scheduler */
    public Object c;
}
