// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// Holds the PurchasesUpdatedListener receiver of a BillingClientImpl (its connectionHolder).
package com.android.billingclient.api;

public final class BillingBroadcastManager {
    public final ClientConnection serviceProxy;

    public BillingBroadcastManager(PurchasesUpdatedListener listener) {
        this.serviceProxy = new ClientConnection(listener);
    }
}
