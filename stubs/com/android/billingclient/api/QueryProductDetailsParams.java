// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// QueryProductDetailsParams, its Product and Product.Builder, with the fields the app's inlined
// client code fills.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

public class QueryProductDetailsParams {
    public ImmutableList productList;

    public static class Product {
        public final String productId;
        public final String productType;

        /**
         * Copies the builder's fields without the library's check that productId and productType
         * were provided.
         */
        public Product(Builder builder) {
            this.productId = builder.productId;
            this.productType = builder.productType;
        }

        public static final class Builder {
            public String productId;
            public String productType;
        }
    }
}
