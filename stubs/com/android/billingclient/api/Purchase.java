// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// Purchase with the parsed JSON and product list the app's code reads. The stand-in client never
// returns any.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Purchase {
    public final JSONObject parsedJson;

    public Purchase(String jsonPurchaseInfo) throws JSONException {
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    public List<String> getProducts() {
        ArrayList<String> products = new ArrayList<>();
        JSONArray ids = parsedJson.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (parsedJson.has("productId")) {
            products.add(parsedJson.optString("productId"));
        }
        return products;
    }
}
