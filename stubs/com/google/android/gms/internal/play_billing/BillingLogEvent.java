// Stand-in (no store service in this host): Play Billing's internal helpers (com.google.android.gms.internal.play_billing) are not served.
// The library's billing log event.
package com.google.android.gms.internal.play_billing;

public final class BillingLogEvent {
    public final int reason;
    public final int api;
    public final int responseCode;

    public BillingLogEvent(int reason, int api, int responseCode) {
        this.reason = reason;
        this.api = api;
        this.responseCode = responseCode;
    }

    @Override
    public String toString() {
        return "reason=" + reason + " api=" + api + " responseCode=" + responseCode;
    }
}
