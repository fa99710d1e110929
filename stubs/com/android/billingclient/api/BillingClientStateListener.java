// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);
}
