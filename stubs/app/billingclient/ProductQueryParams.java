// Stand-in (no store service in this host): Play Billing's QueryProductDetailsParams under the name
// BillingViewModel calls it by (app.billingclient.ProductQueryParams).
package app.billingclient;

import com.android.billingclient.api.QueryProductDetailsParams;

public class ProductQueryParams extends QueryProductDetailsParams {
}
