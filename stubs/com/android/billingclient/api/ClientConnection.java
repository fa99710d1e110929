// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The receiver that holds the PurchasesUpdatedListener (binder) inside BillingBroadcastManager.
package com.android.billingclient.api;

public final class ClientConnection {
    public final PurchasesUpdatedListener binder;

    public ClientConnection(PurchasesUpdatedListener listener) {
        this.binder = listener;
    }
}
