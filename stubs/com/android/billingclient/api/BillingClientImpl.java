// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// BillingClientImpl with the fields and calls that the app's inlined client code uses. The Play Store
// billing service is never there: the client never becomes ready (connectionState 2), no task runs
// (executeAsync answers null) and a request that cannot run answers BILLING_UNAVAILABLE.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public class BillingClientImpl {
    public final Context context;
    public final BillingLogger eventLog = new BillingLogger();
    public final Handler callbackHandler = new Handler(Looper.getMainLooper());
    public final String playBillingVersion = "6.1.0";
    public final BillingBroadcastManager connectionHolder;
    /** 0 disconnected, 1 connecting, 2 connected (never reached here), 3 closed. */
    public int connectionState;
    public BillingServiceConnection serviceListener;
    public boolean supportsSubscriptions;
    public boolean supportsExtraParams;
    public boolean supportsMultiItemPurchases;
    public boolean supportsProductDetails;
    public boolean supportsOfferIdTokens;
    public boolean supportsPackageNameApi;
    public boolean acknowledgeSupported;
    public boolean pendingPurchasesEnabled = true;
    public boolean alternativeBillingEnabled;

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.connectionHolder = new BillingBroadcastManager(listener);
    }

    public boolean isReady() {
        return connectionState == 2;
    }

    public Handler mainHandler() {
        Looper looper = Looper.myLooper();
        return looper == null ? callbackHandler : new Handler(looper);
    }

    /** No billing service to run the task on: answers null, which callers report as unavailable. */
    public Future executeAsync(Callable task, long timeoutMs, Runnable onTimeout, Handler handler) {
        return null;
    }

    public BillingResult getUnavailableResult() {
        return BillingResults.BILLING_UNAVAILABLE;
    }

    public void reportResult(BillingResult result) {
        connectionHolder.serviceProxy.binder.onPurchasesUpdated(result, null);
    }
}
