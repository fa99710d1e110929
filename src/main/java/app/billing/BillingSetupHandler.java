/*
 * Handles the billing client's setup result and its purchase-query results for one shared
 * BillingViewModel. When setup fails, it schedules a delayed task on the main thread. When setup
 * succeeds, it asks the client for product details. Every outcome goes to a
 * ProductDetailsResponder built on the same view model, including failures found before any
 * request is sent. Purchase-query results unlock at most one known product per purchase through
 * the view model.
 */
package app.billing;

import app.runtime.NullChecks;

import app.runtime.AnimatorFlipTask;




import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.android.billingclient.api.TimeoutTask;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.QueryTask;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.BillingLogEvents;
import com.google.android.gms.internal.play_billing.BillingHelper;

public final class BillingSetupHandler implements BillingClientStateListener, PurchasesResponseListener {
    /**
     * Shared view model: its client, product query and retry delay drive setup, and it receives
     * every unlock.
     */
    public final BillingViewModel helper;

    public BillingSetupHandler(BillingViewModel viewModel) {
        this.helper = viewModel;
    }

    public final void onBillingSetupFinished(BillingResult billingResult) {
        NullChecks.checkNotNullParameter("billingResult", billingResult);
        int code = billingResult.responseCode;
        BillingViewModel viewModel = this.helper;
        // Throws a NullPointerException at once if no view model was supplied, before any branch
        // uses it.
        viewModel.getClass();
        // Any non-zero code counts as a failed setup. The task posted below runs after ten times
        // retryTimeoutMs, so 500 ms gives 5000 ms.
        if (code != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new AnimatorFlipTask(1, viewModel), 10 * viewModel.retryTimeoutMs);
            return;
        }
        ProductDetailsResponder productDetailsResponder = new ProductDetailsResponder(viewModel);
        BillingClientImpl client = viewModel.billingClient;
        // Each failure path calls the responder synchronously with an empty list, so the responder
        // gets the same callback shape as a real reply.
        if (!client.isReady()) {
            BillingResult disconnected = BillingResults.SERVICE_DISCONNECTED;
            client.eventLog.logFailure(BillingLogEvents.eventOf(2, 7, disconnected));
            productDetailsResponder.onProductDetailsResponse(disconnected, new ArrayList());
        } else {
            if (client.supportsProductDetails) {
                // A null return means the query never started, so the unavailable result is
                // reported here. Otherwise the QueryTask, or its 30000 ms TimeoutTask, delivers
                // the reply later.
                if (client.executeAsync(new QueryTask(client, viewModel.productQuery, productDetailsResponder, 3), 30000L, new TimeoutTask(client, productDetailsResponder, 6, false), client.mainHandler()) == null) {
                    BillingResult errorResult = client.getUnavailableResult();
                    client.eventLog.logFailure(BillingLogEvents.eventOf(25, 7, errorResult));
                    productDetailsResponder.onProductDetailsResponse(errorResult, new ArrayList());
                    return;
                }
                return;
            }
            n_2.e("BillingClient", "Querying product details is not supported.");
            BillingResult unsupported = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
            client.eventLog.logFailure(BillingLogEvents.eventOf(20, 7, unsupported));
            productDetailsResponder.onProductDetailsResponse(unsupported, new ArrayList());
        }
    }

    public final void onQueryPurchasesResponse(BillingResult result, List list) {
        NullChecks.checkNotNullParameter("result", result);
        NullChecks.checkNotNullParameter("purchases", list);
        Log.d("LINGOA IAP Helper", "onQueryPurchasesResponse " + list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            // Purchases in state 4 are skipped. A missing purchaseState defaults to 1, so that
            // purchase is processed.
            if (purchase.parsedJson.optInt("purchaseState", 1) == 4) {
                continue;
            }
            // Only the first match unlocks, in this order, so a purchase listing both the tenses
            // and vocabulary products unlocks only tenses. Acknowledgement is not checked here.
            if (purchase.getProducts().contains(ProductIds.proUpgradeProductId)) {
                this.helper.unlockProduct(ProductIds.proUpgradeProductId);
            } else if (purchase.getProducts().contains(ProductIds.tensesUnlockProductId)) {
                this.helper.unlockProduct(ProductIds.tensesUnlockProductId);
            } else if (purchase.getProducts().contains(ProductIds.vocabularyUnlockProductId)) {
                this.helper.unlockProduct(ProductIds.vocabularyUnlockProductId);
            }
        }
    }
}
