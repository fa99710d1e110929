// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// BillingResult with only the members the app's code uses.
package com.android.billingclient.api;

public final class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
