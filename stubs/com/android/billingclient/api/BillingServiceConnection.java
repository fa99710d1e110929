// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The client's ServiceConnection. No store service exists here; should anything bind anyway, setup
// still finishes with BILLING_UNAVAILABLE and the client stays not ready.
package com.android.billingclient.api;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {
    public final BillingClientImpl client;
    public final BillingClientStateListener listener;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    public void notifySetupFinished(BillingResult result) {
        listener.onBillingSetupFinished(result);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // Ignores the binder, unlike the library, which wraps it, checks support and on success
        // reports OK with the client connected.
        client.connectionState = 0;
        notifySetupFinished(BillingResults.BILLING_UNAVAILABLE);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Unlike the library, the listener's onBillingServiceDisconnected is never called.
        client.connectionState = 0;
    }
}
