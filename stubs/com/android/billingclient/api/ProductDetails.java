// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// ProductDetails with the fields the app's inlined client code reads. The stand-in client never
// returns any.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    public final String jsonString;
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String productName;
    public final String skuDetailsToken;
    public final String serializedDocId;
    private final OneTimePurchaseOfferDetails oneTimeOfferDetails;

    public ProductDetails(String jsonString) throws JSONException {
        this.jsonString = jsonString;
        this.json = new JSONObject(jsonString);
        // Empty productId or type is accepted here, while the library's ProductDetails throws
        // IllegalArgumentException for either.
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        this.productName = json.optString("name");
        this.skuDetailsToken = json.optString("skuDetailsToken");
        this.serializedDocId = json.optString("serializedDocid");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimeOfferDetails = offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    public OneTimePurchaseOfferDetails oneTimeOfferDetails() {
        return oneTimeOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + jsonString + "'}";
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String offerToken;
        public final String formattedPrice;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.offerToken = json.optString("offerIdToken");
            this.formattedPrice = json.optString("formattedPrice", null);
        }
    }
}
