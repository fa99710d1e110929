// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The client's service callables (query purchases, product details, acknowledge, buy intent without
// extra params), chosen by kind. No service here: each answers null.
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class QueryTask implements Callable<Object> {
    public final BillingClientImpl client;
    public final Object request;
    public final Object listener;
    public final int kind;

    public QueryTask(BillingClientImpl client, Object request, Object listener, int kind) {
        this.client = client;
        this.request = request;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        // Returns null for every kind without contacting a service.
        return null;
    }
}
