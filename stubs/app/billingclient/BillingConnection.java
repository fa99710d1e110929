// Stand-in (no store service in this host): the Play Billing client, BillingClientImpl, under the name
// BillingViewModel calls it by (app.billingclient.BillingConnection).
package app.billingclient;

import android.content.Context;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesUpdatedListener;

public class BillingConnection extends BillingClientImpl {
    public BillingConnection(Context context, PurchasesUpdatedListener listener) {
        super(context, listener);
    }
}
