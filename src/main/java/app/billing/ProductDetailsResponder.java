/*
 * Handles the two asynchronous billing replies that reach the view model: product details and
 * purchase updates. Product details with response code 0 mark the purchase view ready and are
 * published through purchaseStateLive. Purchase updates are scanned for unacknowledged purchases.
 * Each one is acknowledged through the view model's billing client with a PurchaseCallback, which
 * later unlocks the bought product. Every precondition failure is passed straight to that callback
 * instead of being thrown.
 */
package app.billing;

import app.runtime.NullChecks;





import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.TimeoutTask;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.QueryTask;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.BillingLogEvents;
import com.google.android.gms.internal.play_billing.BillingHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsResponder implements ProductDetailsResponseListener, PurchasesUpdatedListener {
    public final BillingViewModel helper;

    public ProductDetailsResponder(BillingViewModel viewModel) {
        this.helper = viewModel;
    }

    public final void onProductDetailsResponse(BillingResult billingResult, List productDetails) {
        BillingViewModel viewModel = this.helper;
        NullChecks.checkNotNullParameter("this$0", viewModel);
        NullChecks.checkNotNullParameter("billingResult", billingResult);
        Log.d("LINGOA IAP Helper", "Got product details " + productDetails);
        // Only code 0 changes state; any other code leaves purchaseViewReady as it was and just
        // logs. An empty list with code 0 still marks the view ready.
        if (billingResult.responseCode == 0) {
            viewModel.purchaseViewReady = true;
            // postValue lets this run off the main thread; observers receive the list on the main
            // thread.
            viewModel.purchaseStateLive.postValue(productDetails);
            return;
        }
        Log.d("LINGOA IAP Helper", "result not ok");
    }

    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        BillingViewModel viewModel = this.helper;
        NullChecks.checkNotNullParameter("this$0", viewModel);
        NullChecks.checkNotNullParameter("billingResult", billingResult);
        // A non-zero code or a null list means the whole update is ignored and nothing is
        // acknowledged.
        if (billingResult.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                Intrinsics.checkNotNullExpressionValue(purchase, "purchase");
                JSONObject jsonObject = purchase.parsedJson;
                // Skips state 4 and anything already acknowledged. A missing acknowledged flag
                // counts as acknowledged, so only an explicit false is acted on.
                if (jsonObject.optInt("purchaseState", 1) != 4 && !jsonObject.optBoolean("acknowledged", true)) {
                    // The token comes from the token key, falling back to purchaseToken. For
                    // example, {"acknowledged":false,"purchaseToken":"abc"} yields abc.
                    String optString = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (optString != null) {
                        AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
                        params.purchaseToken = optString;
                        // Kind 0 is passed, though only execute() reads it. This callback unlocks
                        // the product once the acknowledgement returns code 0.
                        PurchaseCallback callback = new PurchaseCallback(purchase, 0, viewModel);
                        BillingClientImpl client = viewModel.billingClient;
                        BillingResult result;
                        // Checks run in order: connection, non-empty token, then acknowledge
                        // support. The first failure is handed to the callback synchronously,
                        // which logs and unlocks nothing.
                        if (!client.isReady()) {
                            result = BillingResults.SERVICE_DISCONNECTED;
                            client.eventLog.logFailure(BillingLogEvents.eventOf(2, 3, result));
                            callback.onAcknowledgePurchaseResponse(result);
                        } else if (TextUtils.isEmpty(params.purchaseToken)) {
                            n_2.e("BillingClient", "Please provide a valid purchase token.");
                            result = BillingResults.INVALID_PURCHASE_TOKEN;
                            client.eventLog.logFailure(BillingLogEvents.eventOf(26, 3, result));
                            callback.onAcknowledgePurchaseResponse(result);
                        } else if (!client.acknowledgeSupported) {
                            result = BillingResults.UNSUPPORTED_OPERATION;
                            client.eventLog.logFailure(BillingLogEvents.eventOf(27, 3, result));
                            callback.onAcknowledgePurchaseResponse(result);
                        } else {
                            // If executeAsync returns null, the request never started, so the
                            // callback gets the unavailable result now. Otherwise the QueryTask,
                            // or its 30000 ms timeout, calls it later.
                            if (client.executeAsync(new QueryTask(client, params, callback, 1), 30000L, new TimeoutTask(client, callback, 3, false), client.mainHandler()) == null) {
                                BillingResult errorResult = client.getUnavailableResult();
                                client.eventLog.logFailure(BillingLogEvents.eventOf(25, 3, errorResult));
                                callback.onAcknowledgePurchaseResponse(errorResult);
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                }
            }
        }
    }
}
