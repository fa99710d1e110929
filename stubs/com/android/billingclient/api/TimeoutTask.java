// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The client's timeout runnables: report TIMEOUT to the waiting listener (kind 3 acknowledge, 5 query
// purchases, 6 product details).
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;

public final class TimeoutTask implements Runnable {
    public final BillingClientImpl client;
    public final Object listener;
    public final int kind;
    public final boolean flag;

    public TimeoutTask(BillingClientImpl client, Object listener, int kind, boolean flag) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((AcknowledgePurchaseResponseListener) listener).onAcknowledgePurchaseResponse(BillingResults.TIMEOUT);
                return;
            case 5:
                ((PurchasesResponseListener) listener).onQueryPurchasesResponse(BillingResults.TIMEOUT, ImmutableList.of());
                return;
            default:
                ((ProductDetailsResponseListener) listener).onProductDetailsResponse(BillingResults.TIMEOUT, new ArrayList<>());
        }
    }
}
