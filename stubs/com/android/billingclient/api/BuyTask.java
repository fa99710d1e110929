// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The client's buy-intent callable with extra params. No service here: it answers no bundle.
package com.android.billingclient.api;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class BuyTask implements Callable<Bundle> {
    public final BillingClientImpl client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final BillingFlowParams params;
    public final Bundle extraParams;

    public BuyTask(BillingClientImpl client, int apiVersion, String productId, String productType, BillingFlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public Bundle call() {
        // Returns null without contacting any service, unlike the library, which asks the bound
        // store for the buy-intent Bundle.
        return null;
    }
}
