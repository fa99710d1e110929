// Stand-in (no store service in this host): the Play Billing results of BillingResults under the name
// BillingViewModel reads them by (app.billingclient.ConjugationRow).
package app.billingclient;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;

/**
 * Each constant holds the BillingResult that BillingResults held when this class initialized, and
 * create passes both arguments on unchanged, so this class never builds or checks a result itself.
 */
public final class ConjugationRow {
    public static final BillingResult OK = BillingResults.OK;
    public static final BillingResult ALREADY_CONNECTING = BillingResults.ALREADY_CONNECTING;
    public static final BillingResult SERVICE_DISCONNECTED = BillingResults.SERVICE_DISCONNECTED;
    public static final BillingResult BILLING_UNAVAILABLE = BillingResults.BILLING_UNAVAILABLE;
    public static final BillingResult INVALID_PRODUCT_TYPE = BillingResults.INVALID_PRODUCT_TYPE;
    public static final BillingResult SERVICE_NOT_BOUND = BillingResults.SERVICE_NOT_BOUND;
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = BillingResults.SUBSCRIPTIONS_NOT_SUPPORTED;
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = BillingResults.EXTRA_PARAMS_NOT_SUPPORTED;
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = BillingResults.MULTI_ITEM_NOT_SUPPORTED;
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = BillingResults.PRODUCT_DETAILS_NOT_SUPPORTED;
    public static final BillingResult OFFER_TOKENS_NOT_SUPPORTED = BillingResults.OFFER_TOKENS_NOT_SUPPORTED;
    public static final BillingResult TIMEOUT = BillingResults.TIMEOUT;

    private ConjugationRow() {
    }

    public static BillingResult create(String debugMessage, int responseCode) {
        return BillingResults.create(debugMessage, responseCode);
    }
}
