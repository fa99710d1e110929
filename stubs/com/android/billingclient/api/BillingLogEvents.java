// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The library's factory of billing log events.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.BillingLogEvent;

public final class BillingLogEvents {
    private BillingLogEvents() {
    }

    public static BillingLogEvent eventOf(int reason, int api, BillingResult result) {
        return new BillingLogEvent(reason, api, result.responseCode);
    }

    public static BillingLogEvent successEventOf(int api) {
        return new BillingLogEvent(0, api, 0);
    }
}
