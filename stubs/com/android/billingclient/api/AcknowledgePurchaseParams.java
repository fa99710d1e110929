// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
package com.android.billingclient.api;

public final class AcknowledgePurchaseParams {
    public String purchaseToken;
}
