// Stand-in: DefaultScheduler's schedule task is a private lambda in transport-runtime (served); for
// StudyListVocabWrapperDao's TransportImpl role copy, which nothing in the app constructs. It only reports the
// event as scheduled, without a backend.
package datatransport;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public final class ScheduleTask implements Runnable {
    public final DefaultSchedulerInternals scheduler;
    public final TransportContext transportContext;
    public final Object callback;
    public final EventInternal event;

    public ScheduleTask(DefaultSchedulerInternals scheduler, TransportContext transportContext, Object callback, EventInternal event) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        // Reports success without storing the event, unlike DefaultScheduler, which persists it
        // and passes failures to onSchedule.
        if (callback instanceof TransportScheduleCallback) {
            ((TransportScheduleCallback) callback).onSchedule(null);
        }
    }
}
