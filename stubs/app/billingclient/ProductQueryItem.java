// Stand-in (no store service in this host): Play Billing's QueryProductDetailsParams.Product under the
// name BillingViewModel calls it by (app.billingclient.ProductQueryItem).
package app.billingclient;

import com.android.billingclient.api.QueryProductDetailsParams;

public class ProductQueryItem extends QueryProductDetailsParams.Product {
    public ProductQueryItem(QueryProductDetailsParams.Product.Builder builder) {
        super(builder);
    }
}
