package app.billing;

import app.runtime.NullChecks;

import app.runtime.AnimatorFlipTask;

import callbacks.TimeoutTask;

import playbilling.BillingResponse;
import playbilling.BillingResults;
import playbilling.ClientTask;
import playbilling.PlayBillingClient;

import util.CharUtils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.n_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class BillingSetupHandler {
    public final BillingViewModel helper;

    public BillingSetupHandler(BillingViewModel viewModel) {
        this.helper = viewModel;
    }

    public final void onBillingSetupFinished(BillingResponse billingResult) {
        NullChecks.checkParameter("billingResult", billingResult);
        int code = billingResult.responseCode;
        BillingViewModel viewModel = this.helper;
        viewModel.getClass();
        if (code != 0) {
            new Handler(Looper.getMainLooper()).postDelayed(new AnimatorFlipTask(1, viewModel), 10 * viewModel.retryTimeoutMs);
            return;
        }
        ProductDetailsResponder productDetailsResponder = new ProductDetailsResponder(viewModel);
        PlayBillingClient client = viewModel.billingClient;
        if (!client.isReady()) {
            BillingResponse disconnected = BillingResults.serviceDisconnected;
            client.eventLogger.log(CharUtils.toLogEvent(2, 7, disconnected));
            productDetailsResponder.onProductDetailsResponse(disconnected, new ArrayList());
        } else {
            if (client.productDetailsSupported) {
                if (client.runAsync(new ClientTask(client, viewModel.productQuery, productDetailsResponder, 3), 30000L, new TimeoutTask(client, productDetailsResponder, 6, false), client.callbackHandler()) == null) {
                    BillingResponse errorResult = client.currentConnectionResult();
                    client.eventLogger.log(CharUtils.toLogEvent(25, 7, errorResult));
                    productDetailsResponder.onProductDetailsResponse(errorResult, new ArrayList());
                    return;
                }
                return;
            }
            n_2.e("BillingClient", "Querying product details is not supported.");
            BillingResponse unsupported = BillingResults.productDetailsUnsupported;
            client.eventLogger.log(CharUtils.toLogEvent(20, 7, unsupported));
            productDetailsResponder.onProductDetailsResponse(unsupported, new ArrayList());
        }
    }

    public final void handlePurchasesResponse(BillingResponse result, List list) {
        NullChecks.checkParameter("result", result);
        NullChecks.checkParameter("purchases", list);
        Log.d("LINGOA IAP Helper", "onQueryPurchasesResponse " + list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            if (purchase.c.optInt("purchaseState", 1) == 4) {
                continue;
            }
            if (purchase.a().contains(ProductIds.proUpgradeProductId)) {
                this.helper.unlockProduct(ProductIds.proUpgradeProductId);
            } else if (purchase.a().contains(ProductIds.tensesUnlockProductId)) {
                this.helper.unlockProduct(ProductIds.tensesUnlockProductId);
            } else if (purchase.a().contains(ProductIds.vocabularyUnlockProductId)) {
                this.helper.unlockProduct(ProductIds.vocabularyUnlockProductId);
            }
        }
    }
}
