// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// BillingFlowParams, ProductDetailsParams (and its Builder) and SubscriptionUpdateParams, with the
// fields the app's inlined client code fills and reads.
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.ImmutableList;

import java.util.ArrayList;

public final class BillingFlowParams {
    public boolean hasPackageName;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList skuDetailsList;
    public boolean offerPersonalized;
    public ImmutableList productDetailsParamsList;

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        public ProductDetailsParams(Builder builder) {
            this.productDetails = builder.productDetails;
            this.offerToken = builder.offerToken;
        }

        public static final class Builder {
            public ProductDetails productDetails;
            public String offerToken;
        }
    }

    public static final class SubscriptionUpdateParams {
        public String oldPurchaseToken;
        public int prorationMode;
        public int replacementMode;
        public String originalExternalTransactionId;
    }
}
