// Stand-in (no store service in this host): Play Billing (com.android.billingclient:billing) is not served.
// The library's internal constants class of BillingResult values that the inlined client code reports.
package com.android.billingclient.api;

/**
 * Fixed BillingResult values, each built once when the class loads through create, which takes the
 * message first and passes the code first to the constructor; several share code 5 or -2 and
 * differ only in their message.
 */
public final class BillingResults {
    public static final BillingResult OK = create("", 0);
    public static final BillingResult ALREADY_CONNECTING = create("Client is already in the process of connecting to billing service.", 5);
    public static final BillingResult SERVICE_DISCONNECTED = create("Service connection is disconnected.", -1);
    public static final BillingResult BILLING_UNAVAILABLE = create("Billing service unavailable on device.", 3);
    public static final BillingResult INVALID_PRODUCT_TYPE = create("Invalid product type.", 5);
    public static final BillingResult SERVICE_NOT_BOUND = create("Please set a PurchasesUpdatedListener.", 5);
    public static final BillingResult SUBSCRIPTIONS_NOT_SUPPORTED = create("Client does not support subscriptions.", -2);
    public static final BillingResult EXTRA_PARAMS_NOT_SUPPORTED = create("Client does not support extra params.", -2);
    public static final BillingResult MULTI_ITEM_NOT_SUPPORTED = create("Client does not support multi-item purchases.", -2);
    public static final BillingResult PRODUCT_DETAILS_NOT_SUPPORTED = create("Client does not support ProductDetails.", -2);
    public static final BillingResult OFFER_TOKENS_NOT_SUPPORTED = create("Client does not support offer_id_token.", -2);
    public static final BillingResult INVALID_PURCHASE_TOKEN = create("Invalid purchase token.", 5);
    public static final BillingResult UNSUPPORTED_OPERATION = create("Client does not support acknowledging purchases.", -2);
    public static final BillingResult TIMEOUT = create("Timeout communicating with service.", -3);

    private BillingResults() {
    }

    public static BillingResult create(String debugMessage, int responseCode) {
        return new BillingResult(responseCode, debugMessage);
    }
}
