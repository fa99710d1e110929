// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The client's billing event logger: events are only written to the log here.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.BillingLogEvent;

public final class BillingLogger {
    public void logEvent(BillingLogEvent event) {
        BillingHelper.logVerbose("BillingLogger", "event " + event);
    }

    public void logFailure(BillingLogEvent event) {
        BillingHelper.logVerbose("BillingLogger", "failure " + event);
    }
}
