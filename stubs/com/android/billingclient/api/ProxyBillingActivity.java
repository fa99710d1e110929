// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// ProxyBillingActivity: would start the store's BUY_INTENT; with no store here it only closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
