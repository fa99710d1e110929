// Stand-in: Play Billing's log-event factory (not served); DispatchTask kind 9.
package logging;

import billing.BillingResults;

public class EventLogs {
    public static Event create(int reason, int api, BillingResults.Result result) {
        // Ignores all three arguments, so the event carries no data.
        return new Event();
    }

    public static class Event {
    }
}
