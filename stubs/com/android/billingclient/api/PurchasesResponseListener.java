// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
