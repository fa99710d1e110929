package app.billing;

import app.runtime.NullChecks;

import billingparams.AcknowledgeParams;

import callbacks.TimeoutTask;

import playbilling.BillingResponse;
import playbilling.BillingResults;
import playbilling.ClientTask;
import playbilling.PlayBillingClient;

import util.CharUtils;

import android.text.TextUtils;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class ProductDetailsResponder {
    public final BillingViewModel helper;

    public ProductDetailsResponder(BillingViewModel viewModel) {
        this.helper = viewModel;
    }

    public final void onProductDetailsResponse(BillingResponse billingResult, ArrayList productDetails) {
        BillingViewModel viewModel = this.helper;
        NullChecks.checkParameter("this$0", viewModel);
        NullChecks.checkParameter("billingResult", billingResult);
        Log.d("LINGOA IAP Helper", "Got product details " + productDetails);
        if (billingResult.responseCode == 0) {
            viewModel.purchaseViewReady = true;
            viewModel.purchaseStateLive.publish(productDetails);
            return;
        }
        Log.d("LINGOA IAP Helper", "result not ok");
    }

    public final void processPurchases(BillingResponse billingResult, List list) {
        BillingViewModel viewModel = this.helper;
        NullChecks.checkParameter("this$0", viewModel);
        NullChecks.checkParameter("billingResult", billingResult);
        if (billingResult.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                NullChecks.checkValue("purchase", purchase);
                JSONObject jsonObject = purchase.c;
                if (jsonObject.optInt("purchaseState", 1) != 4 && !jsonObject.optBoolean("acknowledged", true)) {
                    String optString = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
                    if (optString != null) {
                        AcknowledgeParams params = new AcknowledgeParams();
                        params.purchaseToken = optString;
                        PurchaseCallback callback = new PurchaseCallback(purchase, 0, viewModel);
                        PlayBillingClient client = viewModel.billingClient;
                        BillingResponse result;
                        if (!client.isReady()) {
                            result = BillingResults.serviceDisconnected;
                            client.eventLogger.log(CharUtils.toLogEvent(2, 3, result));
                            callback.onAcknowledgeResult(result);
                        } else if (TextUtils.isEmpty(params.purchaseToken)) {
                            n_2.e("BillingClient", "Please provide a valid purchase token.");
                            result = BillingResults.invalidPurchaseToken;
                            client.eventLogger.log(CharUtils.toLogEvent(26, 3, result));
                            callback.onAcknowledgeResult(result);
                        } else if (!client.acknowledgeSupported) {
                            result = BillingResults.unsupportedOperation;
                            client.eventLogger.log(CharUtils.toLogEvent(27, 3, result));
                            callback.onAcknowledgeResult(result);
                        } else {
                            if (client.runAsync(new ClientTask(client, params, callback, 1), 30000L, new TimeoutTask(client, callback, 3, false), client.callbackHandler()) == null) {
                                BillingResponse errorResult = client.currentConnectionResult();
                                client.eventLogger.log(CharUtils.toLogEvent(25, 3, errorResult));
                                callback.onAcknowledgeResult(errorResult);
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
