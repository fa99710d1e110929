/*
 * Holds the unlock state of three one-time in-app products and drives the Play billing service for
 * them. The constructor seeds three flags from SharedPreferences and builds an "inapp" product
 * query for the ids in ProductIds. It also creates a BillingConnection that reports to a
 * ProductDetailsResponder. connectToGooglePlay binds the billing service, and its result reaches a
 * BillingSetupHandler. queryPastPurchases and launchBillingFlow first check that the connection is
 * ready, so they only succeed after a successful bind. unlockProduct persists a purchased
 * product's flag and posts true to the matching field, which is how a purchase becomes visible to
 * the rest of the app.
 */
package app.billing;





import app.billingclient.BillingConnection;
import app.billingclient.ConjugationRow;
import app.billingclient.ProductQueryItem;
import app.billingclient.ProductQueryParams;

import app.messages.BindingMessages;
import app.events.CharUtils;
import app.runtime.NullChecks;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.y;

import com.android.billingclient.api.ProxyBillingActivity;
import com.google.android.gms.internal.play_billing.n_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import com.android.billingclient.api.BillingLogger;
import com.android.billingclient.api.TimeoutTask;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BuyTask;
import com.android.billingclient.api.ClientConnection;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.QueryTask;
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.BillingLogEvents;
import android.app.Activity;
import androidx.lifecycle.AndroidViewModel;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.android.gms.internal.play_billing.BillingHelper;
import com.google.android.gms.internal.play_billing.BillingLogEvent;
import com.google.android.gms.internal.play_billing.ImmutableList;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BillingViewModel extends AndroidViewModel {
    /**
     * Default-named preferences file (package name plus "_preferences", mode 0) holding the keys
     * tensesUnlocked, vocabularyUnlocked and proUpgradeUnlocked; the constructor reads them and
     * unlockProduct writes them.
     */
    public final SharedPreferences prefs;
    /**
     * Built once in the constructor from the three product ids, all with type "inapp", wrapped in
     * an ImmutableList.
     */
    public final ProductQueryParams productQuery;
    /**
     * Shared by every method here; its connectionState, readiness and feature flags decide which
     * path each billing call takes.
     */
    public final BillingConnection billingClient;
    public final long retryTimeoutMs = 1000L;
    /**
     * Seeded from the proUpgradeUnlocked preference and set to TRUE by unlockProduct; the two
     * fields below follow the same rule for their own keys.
     */
    public final y proUpgradeUnlockedLive = new y();

    public final y tensesUnlockedLive = new y();

    public final y vocabularyUnlockedLive = new y();

    public final y purchaseStateLive = new y();

    /**
     * Read by queryPastPurchases and launchBillingFlow, which show a toast when it is false and
     * then carry on with the request.
     */
    public boolean purchaseViewReady;

    public BillingViewModel(Application application) {
        super(application);
        NullChecks.checkNotNullParameter("application", application);
        Context applicationContext = application.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE; the file name matches the default preferences name, so
        // values saved there are visible here.
        this.prefs = applicationContext.getSharedPreferences(applicationContext.getPackageName() + "_preferences", 0);
        // Passed to the BillingConnection as its listener; it receives this view model.
        ProductDetailsResponder responder = new ProductDetailsResponder(this);
        Context applicationContext2 = application.getApplicationContext();
        // The application context is fetched a second time and null-checked before the connection
        // is built, so a null context fails with IllegalArgumentException here and never reaches
        // BillingConnection.
        if (applicationContext2 == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new BillingConnection(applicationContext2, responder);
        String proUpgradeProductId = ProductIds.proUpgradeProductId;
        String tensesUnlockProductId = ProductIds.tensesUnlockProductId;
        String vocabularyUnlockProductId = ProductIds.vocabularyUnlockProductId;
        // Order is pro upgrade, tenses, vocabulary; the query keeps this order.
        List productIds = CollectionsKt.listOf(new String[]{proUpgradeProductId, tensesUnlockProductId, vocabularyUnlockProductId});
        Log.d("CONJUU IAP Helper", "getListOfProducts " + productIds);
        ArrayList list = new ArrayList();
        Iterator iterator = productIds.iterator();
        while (iterator.hasNext()) {
            String productId = (String) iterator.next();
            QueryProductDetailsParams.Product.Builder newQueryBuilder = new QueryProductDetailsParams.Product.Builder();
            newQueryBuilder.productId = productId;
            // Each product is one-time ("inapp"), which the same-type check below relies on.
            newQueryBuilder.productType = "inapp";
            // The id is assigned before this check, so a null id from ProductIds throws only after
            // the builder has been filled.
            if (productId == null) {
                throw new IllegalArgumentException("Product id must be provided.");
            }
            list.add(new ProductQueryItem(newQueryBuilder));
        }
        // With three ids the list always has three items; the check only matters if the id list is
        // changed to be empty.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Product list cannot be empty.");
        }
        // Distinct product types are collected, ignoring "play_pass_subs"; mixing, say, "inapp"
        // and "subs" gives a set of size 2 and throws, while the three "inapp" items here give
        // size 1.
        HashSet hashSet = new HashSet();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ProductQueryItem productQueryItem = (ProductQueryItem) it.next();
            if (!"play_pass_subs".equals(productQueryItem.productType)) {
                hashSet.add(productQueryItem.productType);
            }
        }
        if (hashSet.size() > 1) {
            throw new IllegalArgumentException("All products should be of the same product type.");
        }
        // The list is frozen into an ImmutableList, then that same list is moved into a second
        // params object, which becomes productQuery.
        ProductQueryParams productQueryParams = new ProductQueryParams();
        productQueryParams.productList = ImmutableList.copyOf(list);
        ProductQueryParams build = new ProductQueryParams();
        build.productList = productQueryParams.productList;
        this.productQuery = build;
        // Each flag defaults to false when its key is absent, so a fresh install starts with all
        // three at FALSE; unlockProduct acts only on that exact FALSE value.
        this.tensesUnlockedLive.h(Boolean.valueOf(this.prefs.getBoolean("tensesUnlocked", false)));
        this.vocabularyUnlockedLive.h(Boolean.valueOf(this.prefs.getBoolean("vocabularyUnlocked", false)));
        this.proUpgradeUnlockedLive.h(Boolean.valueOf(this.prefs.getBoolean("proUpgradeUnlocked", false)));
    }

    /**
     * Every path ends in BillingSetupHandler.onBillingSetupFinished. It is called at once when the
     * connection is ready, already connecting, closed, or unavailable. After a successful bind it
     * is called later through the BillingServiceConnection, which holds the same handler.
     */
    public final void connectToGooglePlay() {
        Log.d("CONJUU IAP Helper", "connectToGooglePlay");
        BillingSetupHandler setupHandler = new BillingSetupHandler(this);
        BillingConnection billingConnection = this.billingClient;
        // Already connected: logs a success event and reports OK without binding again.
        if (billingConnection.isReady()) {
            n_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingConnection.eventLog.logEvent(CharUtils.successEventOf(6));
            setupHandler.onBillingSetupFinished(ConjugationRow.OK);
            return;
        }
        // In this method, connectionState 1 means a bind is in progress, 3 means the client was
        // closed for good, and 0 is written back when binding fails.
        int state = billingConnection.connectionState;
        // Default code kept when the resolved service has a null serviceInfo, the one failure path
        // that does not assign its own code.
        int errorCode = 1;
        // A second call while a bind is pending gets ALREADY_CONNECTING instead of starting
        // another bind.
        if (state == 1) {
            n_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
            BillingLogger sqlQuery = billingConnection.eventLog;
            BillingResult billingResult = ConjugationRow.ALREADY_CONNECTING;
            BillingLogEvent eventOf = BillingLogEvents.eventOf(37, 6, billingResult);
            sqlQuery.logFailure(eventOf);
            setupHandler.onBillingSetupFinished(billingResult);
            return;
        }
        // A closed client cannot reconnect; the result is SERVICE_DISCONNECTED and a new
        // BillingConnection would be needed.
        if (billingConnection.connectionState == 3) {
            n_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            BillingLogger sqlQuery2 = billingConnection.eventLog;
            BillingResult billingResult2 = ConjugationRow.SERVICE_DISCONNECTED;
            BillingLogEvent eventOf2 = BillingLogEvents.eventOf(38, 6, billingResult2);
            sqlQuery2.logFailure(eventOf2);
            setupHandler.onBillingSetupFinished(billingResult2);
            return;
        }
        // Marked as connecting before any bind attempt, so concurrent calls hit the branch above;
        // every failure path below resets it to 0.
        billingConnection.connectionState = 1;
        n_2.d("BillingClient", "Starting in-app billing setup.");
        // The listener must exist before bindService, since it is passed to it and later delivers
        // the setup result.
        billingConnection.serviceListener = new BillingServiceConnection(billingConnection, setupHandler);
        // Targets the Play Store package so only its billing service can be resolved.
        Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
        intent.setPackage("com.android.vending");
        List<ResolveInfo> queryIntentServices = billingConnection.context.getPackageManager().queryIntentServices(intent, 0);
        // No matching service on the device gives code 41.
        if (queryIntentServices == null || queryIntentServices.isEmpty()) {
            errorCode = 41;
        } else {
            ResolveInfo resolveInfo = queryIntentServices.get(0);
            ServiceInfo serviceInfo = resolveInfo.serviceInfo;
            if (serviceInfo != null) {
                String serviceName = resolveInfo.serviceInfo.name;
                // A service from another package, or one without a class name, gives code 40.
                if (!"com.android.vending".equals(serviceInfo.packageName) || serviceName == null) {
                    errorCode = 40;
                    n_2.e("BillingClient", "The device doesn't have valid Play Store.");
                } else {
                    ComponentName componentName = new ComponentName(resolveInfo.serviceInfo.packageName, serviceName);
                    Intent intent2 = new Intent(intent);
                    intent2.setComponent(componentName);
                    intent2.putExtra("playBillingLibraryVersion", billingConnection.playBillingVersion);
                    // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns without
                    // calling the handler, leaving the result to the service connection.
                    if (billingConnection.context.bindService(intent2, billingConnection.serviceListener, 1)) {
                        n_2.d("BillingClient", "Service was bonded successfully.");
                        return;
                    } else {
                        n_2.e("BillingClient", "Connection to Billing service is blocked.");
                        // bindService returned false, so code 39.
                        errorCode = 39;
                    }
                }
            }
        }
        // Shared tail for codes 1, 39, 40 and 41. For example, an empty service query logs event
        // code 41 with BILLING_UNAVAILABLE, state returns to 0, and the handler gets
        // BILLING_UNAVAILABLE.
        billingConnection.connectionState = 0;
        n_2.d("BillingClient", "Billing service unavailable on device.");
        BillingLogger sqlQuery3 = billingConnection.eventLog;
        BillingResult billingResult3 = ConjugationRow.BILLING_UNAVAILABLE;
        BillingLogEvent eventOf3 = BillingLogEvents.eventOf(errorCode, 6, billingResult3);
        sqlQuery3.logFailure(eventOf3);
        setupHandler.onBillingSetupFinished(billingResult3);
    }

    /**
     * Sends the result to BillingSetupHandler.onQueryPurchasesResponse. Each early failure passes its
     * BillingResult together with ImmutableList.of().
     */
    public final void queryPastPurchases(Activity activity) {
        // The toast does not stop the query; the method goes on to ask the service either way.
        if (!this.purchaseViewReady) {
            Toast.makeText(activity.getApplicationContext(), "Unable to show purchase view at the moment", 1).show();
        }
        Log.d("CONJUU IAP Helper", "getPastPurchases");
        BillingSetupHandler purchaseListener = new BillingSetupHandler(this);
        BillingConnection billingClient = this.billingClient;
        // Without a ready connection the listener gets SERVICE_DISCONNECTED and an empty list, and
        // no task is scheduled.
        if (!billingClient.isReady()) {
            BillingLogger sqlQuery = billingClient.eventLog;
            BillingResult billingResult = ConjugationRow.SERVICE_DISCONNECTED;
            BillingLogEvent eventOf = BillingLogEvents.eventOf(2, 9, billingResult);
            sqlQuery.logFailure(eventOf);
            ListIterator ignored = ImmutableList.EMPTY_ITR;
            purchaseListener.onQueryPurchasesResponse(billingResult, ImmutableList.of());
            return;
        }
        boolean isEmpty = true ^ TextUtils.isEmpty("inapp");
        boolean retryFlag = false;
        if (!isEmpty) {
            n_2.e("BillingClient", "Please provide a valid product type.");
            BillingLogger sqlQuery2 = billingClient.eventLog;
            BillingResult billingResult2 = ConjugationRow.INVALID_PRODUCT_TYPE;
            BillingLogEvent eventOf2 = BillingLogEvents.eventOf(50, 9, billingResult2);
            sqlQuery2.logFailure(eventOf2);
            ListIterator ignored2 = ImmutableList.EMPTY_ITR;
            purchaseListener.onQueryPurchasesResponse(billingResult2, ImmutableList.of());
            return;
        }
        // Schedules a QueryTask for "inapp" purchases with a 30000 ms limit, passing a TimeoutTask
        // that holds the same listener, plus the main handler. A null Future means the task could
        // not be scheduled, so the listener gets the client's unavailable result with event code
        // 25.
        if (billingClient.executeAsync(new QueryTask(billingClient, "inapp", purchaseListener, 2), 30000L, new TimeoutTask(billingClient, purchaseListener, 5, retryFlag), billingClient.mainHandler()) == null) {
            BillingResult billingResult3 = billingClient.getUnavailableResult();
            BillingLogger sqlQuery3 = billingClient.eventLog;
            BillingLogEvent eventOf3 = BillingLogEvents.eventOf(25, 9, billingResult3);
            sqlQuery3.logFailure(eventOf3);
            ListIterator ignored3 = ImmutableList.EMPTY_ITR;
            purchaseListener.onQueryPurchasesResponse(billingResult3, ImmutableList.of());
        }
    }

    /**
     * Builds single-product BillingFlowParams, checks them against what the bound service
     * supports, and fetches a buy Bundle in the calling thread. On success it starts
     * ProxyBillingActivity with the returned PendingIntent. The result is only null-checked at the
     * end and is not returned. Failures other than the not-bound case are passed to reportResult.
     */
    public final void launchBillingFlow(Activity activity, ProductDetails product) {
        NullChecks.checkNotNullParameter("product", product);
        if (!this.purchaseViewReady) {
            Toast.makeText(activity.getApplicationContext(), "Unable to show purchase view at the moment", 1).show();
        }
        ProductDetailsParams.Builder sqlQuery = new ProductDetailsParams.Builder();
        sqlQuery.productDetails = product;
        // The offer token comes from the one-time offer; a product without one leaves it null and
        // the check below throws NullPointerException.
        if (product.oneTimeOfferDetails() != null) {
            sqlQuery.offerToken = product.oneTimeOfferDetails().offerToken;
        }
        if (((ProductDetails) sqlQuery.productDetails) == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        if (((String) sqlQuery.offerToken) == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams.");
        }
        // Always exactly one ProductDetailsParams, so the type and package-name loops below each
        // compare the product with itself.
        ArrayList paramsList = new ArrayList(CollectionsKt.listOf(new ProductDetailsParams(sqlQuery)));
        boolean hasProducts = !paramsList.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductDetailsParams productDetailsParams = (ProductDetailsParams) paramsList.get(0);
        // Rules kept for multi-product lists: no null entry, all entries share the first entry's
        // type unless they are "play_pass_subs", and all non-pass entries share the first entry's
        // "packageName".
        for (int i = 0; i < paramsList.size(); i++) {
            ProductDetailsParams params = (ProductDetailsParams) paramsList.get(i);
            if (params == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductDetails vocabularyEntry = params.productDetails;
                if (!vocabularyEntry.productType.equals(productDetailsParams.productDetails.productType) && !vocabularyEntry.productType.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        // optString yields an empty string when the key is missing, so a product without
        // packageName compares equal to another without one.
        String packageName = productDetailsParams.productDetails.json.optString("packageName");
        Iterator paramsIterator = paramsList.iterator();
        while (paramsIterator.hasNext()) {
            ProductDetailsParams otherParams = (ProductDetailsParams) paramsIterator.next();
            if (!productDetailsParams.productDetails.productType.equals("play_pass_subs") && !otherParams.productDetails.productType.equals("play_pass_subs")) {
                if (!packageName.equals(otherParams.productDetails.json.optString("packageName"))) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        BillingFlowParams billingFlowParams = new BillingFlowParams();
        // True only when the product JSON carries a non-empty packageName; this alone is enough to
        // trip the extra-params check later.
        billingFlowParams.hasPackageName = hasProducts && !((ProductDetailsParams) paramsList.get(0)).productDetails.json.optString("packageName").isEmpty();
        billingFlowParams.obfuscatedAccountId = null;
        billingFlowParams.obfuscatedProfileId = null;
        boolean hasOldPurchase = (TextUtils.isEmpty(null) && TextUtils.isEmpty(null)) ? false : true;
        boolean hasExternalTransactionId = !TextUtils.isEmpty(null);
        if (hasOldPurchase && hasExternalTransactionId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // No subscription replacement: no old token, both modes 0 and no external transaction id,
        // so none of the replacement keys reach the Bundle.
        SubscriptionUpdateParams subscriptionUpdateParams = new SubscriptionUpdateParams();
        subscriptionUpdateParams.oldPurchaseToken = null;
        subscriptionUpdateParams.prorationMode = 0;
        subscriptionUpdateParams.replacementMode = 0;
        subscriptionUpdateParams.originalExternalTransactionId = null;
        billingFlowParams.subscriptionUpdateParams = subscriptionUpdateParams;
        billingFlowParams.skuDetailsList = new ArrayList();
        billingFlowParams.offerPersonalized = false;
        // The list is frozen here; the launch block reads products only from this field.
        billingFlowParams.productDetailsParamsList = ImmutableList.copyOf(paramsList);
        BillingConnection billingConnection = this.billingClient;
        BillingResult result;
        // Every failure assigns result and breaks out of this block; only the path that starts the
        // proxy activity falls through to OK.
        launch:
        {
            // A missing holder or binder gives SERVICE_NOT_BOUND, which is logged but, unlike the
            // later failures, not passed to reportResult.
            if (billingConnection.connectionHolder == null || ((ClientConnection) billingConnection.connectionHolder.serviceProxy).binder == null) {
                BillingLogger sqlQuery4 = billingConnection.eventLog;
                result = ConjugationRow.SERVICE_NOT_BOUND;
                sqlQuery4.logFailure(CharUtils.eventOf(12, 2, result));
                break launch;
            }
            if (!billingConnection.isReady()) {
                BillingLogger sqlQuery2 = billingConnection.eventLog;
                result = ConjugationRow.SERVICE_DISCONNECTED;
                BillingLogEvent eventOf = BillingLogEvents.eventOf(2, 2, result);
                sqlQuery2.logFailure(eventOf);
                billingConnection.reportResult(result);
                break launch;
            }
            // Copied from the sku list set to a new empty ArrayList above, so it is empty here and
            // the product-details path is the one used.
            ArrayList skuDetailsList = new ArrayList();
            skuDetailsList.addAll(billingFlowParams.skuDetailsList);
            ImmutableList productDetailsList = billingFlowParams.productDetailsParamsList;
            Iterator skuIterator = skuDetailsList.iterator();
            BindingMessages.consume(skuIterator.hasNext() ? skuIterator.next() : null);
            Iterator productIterator = productDetailsList.iterator();
            // The first product supplies the id and type sent to the buy or query task.
            ProductDetailsParams firstParams = (ProductDetailsParams) (productIterator.hasNext() ? productIterator.next() : null);
            ProductDetails firstProduct = firstParams.productDetails;
            String productId = firstProduct.productId;
            String productType = firstProduct.productType;
            // Subscriptions need the service to report subscription support; "inapp" products pass
            // straight through.
            if (productType.equals("subs") && !billingConnection.supportsSubscriptions) {
                n_2.e("BillingClient", "Current client doesn't support subscriptions.");
                result = ConjugationRow.SUBSCRIPTIONS_NOT_SUPPORTED;
                billingConnection.eventLog.logFailure(CharUtils.eventOf(9, 2, result));
                billingConnection.reportResult(result);
                break launch;
            }
            // With the values set above, every term except hasPackageName is null, 0 or false. So
            // a product JSON with a packageName needs supportsExtraParams, and one without it
            // passes.
            if ((billingFlowParams.obfuscatedAccountId != null || billingFlowParams.obfuscatedProfileId != null
                    || (String) billingFlowParams.subscriptionUpdateParams.originalExternalTransactionId != null
                    || billingFlowParams.subscriptionUpdateParams.prorationMode != 0
                    || billingFlowParams.subscriptionUpdateParams.replacementMode != 0
                    || billingFlowParams.hasPackageName || billingFlowParams.offerPersonalized) && !billingConnection.supportsExtraParams) {
                n_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                result = ConjugationRow.EXTRA_PARAMS_NOT_SUPPORTED;
                billingConnection.eventLog.logFailure(CharUtils.eventOf(18, 2, result));
                billingConnection.reportResult(result);
                break launch;
            }
            // Counts sku details, not product details, so the single-product call passes this
            // gate.
            if (skuDetailsList.size() > 1 && !billingConnection.supportsMultiItemPurchases) {
                n_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                result = ConjugationRow.MULTI_ITEM_NOT_SUPPORTED;
                billingConnection.eventLog.logFailure(CharUtils.eventOf(19, 2, result));
                billingConnection.reportResult(result);
                break launch;
            }
            // The product list is never empty here, so purchasing with ProductDetails requires
            // supportsProductDetails.
            if (!productDetailsList.isEmpty() && !billingConnection.supportsProductDetails) {
                n_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                result = ConjugationRow.PRODUCT_DETAILS_NOT_SUPPORTED;
                billingConnection.eventLog.logFailure(CharUtils.eventOf(20, 2, result));
                billingConnection.reportResult(result);
                break launch;
            }
            Future future;
            int failureEventCode;
            // The extra-params path builds a Bundle for a BuyTask and uses failure event code 78.
            // Otherwise a plain QueryTask with mode 0 uses code 80. Both give 5000 ms and the
            // callback handler.
            if (billingConnection.supportsExtraParams) {
                boolean pendingPurchasesEnabled = billingConnection.pendingPurchasesEnabled;
                boolean alternativeBillingEnabled = billingConnection.alternativeBillingEnabled;
                String playBillingVersion = billingConnection.playBillingVersion;
                Bundle bundle = new Bundle();
                bundle.putString("playBillingLibraryVersion", playBillingVersion);
                SubscriptionUpdateParams updateParams = billingFlowParams.subscriptionUpdateParams;
                int replacementMode = updateParams.replacementMode;
                // replacementMode wins over prorationMode; both are written under the same
                // "prorationMode" key, and a value of 0 means neither is sent.
                if (replacementMode != 0) {
                    bundle.putInt("prorationMode", replacementMode);
                } else {
                    int prorationMode = updateParams.prorationMode;
                    if (prorationMode != 0) {
                        bundle.putInt("prorationMode", prorationMode);
                    }
                }
                if (!TextUtils.isEmpty(billingFlowParams.obfuscatedAccountId)) {
                    bundle.putString("accountId", billingFlowParams.obfuscatedAccountId);
                }
                if (!TextUtils.isEmpty(billingFlowParams.obfuscatedProfileId)) {
                    bundle.putString("obfuscatedProfileId", billingFlowParams.obfuscatedProfileId);
                }
                if (billingFlowParams.offerPersonalized) {
                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                }
                if (!TextUtils.isEmpty((String) billingFlowParams.subscriptionUpdateParams.oldPurchaseToken)) {
                    bundle.putString("oldSkuPurchaseToken", (String) billingFlowParams.subscriptionUpdateParams.oldPurchaseToken);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("oldSkuPurchaseId", null);
                }
                if (!TextUtils.isEmpty((String) billingFlowParams.subscriptionUpdateParams.originalExternalTransactionId)) {
                    bundle.putString("originalExternalTransactionId", (String) billingFlowParams.subscriptionUpdateParams.originalExternalTransactionId);
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("paymentsPurchaseParams", null);
                }
                // These two client flags are forwarded only when set, so an absent key means
                // disabled.
                if (pendingPurchasesEnabled) {
                    bundle.putBoolean("enablePendingPurchases", true);
                }
                if (alternativeBillingEnabled) {
                    bundle.putBoolean("enableAlternativeBilling", true);
                }
                if (!skuDetailsList.isEmpty()) {
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    new ArrayList<>();
                    Iterator skuDetailsIterator = skuDetailsList.iterator();
                    if (skuDetailsIterator.hasNext()) {
                        BindingMessages.consume(skuDetailsIterator.next());
                        throw null;
                    }
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (skuDetailsList.size() > 1) {
                        ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                        if (1 < skuDetailsList.size()) {
                            BindingMessages.consume(skuDetailsList.get(1));
                            throw null;
                        }
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                } else {
                    // For each product, the offer token always goes in, the sku token and doc id
                    // go in when non-empty, and entries after index 0 go into additionalSkus. With
                    // one product, offerIdTokens holds one token and additionalSkus stays empty,
                    // so it is not added.
                    ArrayList<String> additionalSkus = new ArrayList<>(productDetailsList.size() - 1);
                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productDetailsList.size() - 1);
                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                    ArrayList<String> offerIdTokens = new ArrayList<>();
                    ArrayList<String> serializedDocIds = new ArrayList<>();
                    for (int index = 0; index < productDetailsList.size(); index++) {
                        ProductDetailsParams itemParams = (ProductDetailsParams) productDetailsList.get(index);
                        ProductDetails itemDetails = itemParams.productDetails;
                        if (!itemDetails.skuDetailsToken.isEmpty()) {
                            skuDetailsTokens.add(itemDetails.skuDetailsToken);
                        }
                        offerIdTokens.add(itemParams.offerToken);
                        if (!TextUtils.isEmpty(itemDetails.serializedDocId)) {
                            serializedDocIds.add(itemDetails.serializedDocId);
                        }
                        if (index > 0) {
                            additionalSkus.add(((ProductDetailsParams) productDetailsList.get(index)).productDetails.productId);
                            additionalSkuTypes.add(((ProductDetailsParams) productDetailsList.get(index)).productDetails.productType);
                        }
                    }
                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                    if (!skuDetailsTokens.isEmpty()) {
                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                    }
                    if (!serializedDocIds.isEmpty()) {
                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                    }
                    if (!additionalSkus.isEmpty()) {
                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                    }
                }
                // This branch always puts SKU_OFFER_ID_TOKEN_LIST, so a service without
                // offer-token support fails here with OFFER_TOKENS_NOT_SUPPORTED, event 21.
                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingConnection.supportsOfferIdTokens) {
                    result = ConjugationRow.OFFER_TOKENS_NOT_SUPPORTED;
                    billingConnection.eventLog.logFailure(CharUtils.eventOf(21, 2, result));
                    billingConnection.reportResult(result);
                    break launch;
                }
                boolean hasSkuPackageName;
                // Records whether a package name was sent; the request version below depends on
                // it.
                if (!TextUtils.isEmpty(firstParams.productDetails.json.optString("packageName"))) {
                    bundle.putString("skuPackageName", firstParams.productDetails.json.optString("packageName"));
                    hasSkuPackageName = true;
                } else {
                    hasSkuPackageName = false;
                }
                if (!TextUtils.isEmpty(null)) {
                    bundle.putString("accountName", null);
                }
                // When the launching activity's intent carries PROXY_PACKAGE, that package and its
                // installed versionName are forwarded; a package that cannot be found is sent as
                // "package not found".
                Intent activityIntent = activity.getIntent();
                if (activityIntent == null) {
                    n_2.e("BillingClient", "Activity's intent is null.");
                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                    bundle.putString("proxyPackage", proxyPackage);
                    try {
                        bundle.putString("proxyPackageVersion",
                                billingConnection.context.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                    } catch (PackageManager.NameNotFoundException e) {
                        bundle.putString("proxyPackageVersion", "package not found");
                    }
                }
                // buy intent API version, chosen by the features the service supports
                int requestVersion = billingConnection.supportsProductDetails && !productDetailsList.isEmpty() ? 17
                        : billingConnection.supportsPackageNameApi && hasSkuPackageName ? 15
                        : billingConnection.pendingPurchasesEnabled ? 9 : 6;
                // requestVersion example: with supportsProductDetails true and this non-empty list
                // it is 17. Without that support, a service with the package-name API and a
                // non-empty packageName gets 15. Otherwise it is 9 if pending purchases are
                // enabled, else 6.
                future = billingConnection.executeAsync(new BuyTask(billingConnection, requestVersion, productId, productType, billingFlowParams, bundle), 5000L, null, billingConnection.callbackHandler);
                failureEventCode = 78;
            } else {
                future = billingConnection.executeAsync(new QueryTask(billingConnection, productId, productType, 0), 5000L, null, billingConnection.callbackHandler);
                failureEventCode = 80;
            }
            try {
                // executeAsync returning null means the task was not scheduled; this is reported
                // as SERVICE_DISCONNECTED with event 25.
                if (future == null) {
                    result = ConjugationRow.SERVICE_DISCONNECTED;
                    billingConnection.eventLog.logFailure(CharUtils.eventOf(25, 2, result));
                    billingConnection.reportResult(result);
                    break launch;
                }
                // Blocks the calling thread for up to 5000 ms while waiting for the buy Bundle.
                Bundle buyBundle = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                int responseCode = BillingHelper.getResponseCodeFromBundle(buyBundle, "BillingClient");
                String debugMessage = BillingHelper.getDebugMessageFromBundle(buyBundle, "BillingClient");
                // A non-zero response code becomes the result, with the Bundle's debug message.
                // Event 23 is used when a Bundle came back, otherwise the path's code, 78 or 80.
                if (responseCode != 0) {
                    n_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                    result = ConjugationRow.create(debugMessage, responseCode);
                    billingConnection.eventLog.logFailure(CharUtils.eventOf(buyBundle != null ? 23 : failureEventCode, 2, result));
                    billingConnection.reportResult(result);
                    break launch;
                }
                // The PendingIntent from the Bundle's BUY_INTENT is handed to
                // ProxyBillingActivity, which the caller's activity starts.
                Intent proxyIntent = new Intent(activity, ProxyBillingActivity.class);
                proxyIntent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                activity.startActivity(proxyIntent);
            } catch (TimeoutException | CancellationException e) {
                n_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                result = ConjugationRow.TIMEOUT;
                billingConnection.eventLog.logFailure(CharUtils.eventOf(4, 2, result));
                billingConnection.reportResult(result);
                break launch;
            } catch (Exception e) {
                n_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                result = ConjugationRow.SERVICE_DISCONNECTED;
                billingConnection.eventLog.logFailure(CharUtils.eventOf(5, 2, result));
                billingConnection.reportResult(result);
                break launch;
            }
            result = ConjugationRow.OK;
        }
        // Confirms the result is non-null; it is not returned or stored.
        NullChecks.checkNotNullExpressionValue("billingClient.launchBill\u2026ivity, billingFlowParams)", result);
    }

    /**
     * Matches the name against the three ids. For the matching product it persists the flag and
     * posts TRUE only when the current value is exactly FALSE, so a TRUE or null value returns
     * without writing. A name matching none of the ids changes nothing.
     */
    public final void unlockProduct(String productName) {
        NullChecks.checkNotNullParameter("productName", productName);
        SharedPreferences.Editor edit = this.prefs.edit();
        if (Intrinsics.areEqual(productName, ProductIds.tensesUnlockProductId)) {
            y tensesLive = this.tensesUnlockedLive;
            if (!Intrinsics.areEqual(tensesLive.d(), Boolean.FALSE)) {
                return;
            }
            // The flag is written before posting so the constructor restores it on the next start;
            // apply schedules the write without waiting for it.
            edit.putBoolean("tensesUnlocked", true);
            edit.apply();
            tensesLive.postValue(Boolean.TRUE);
            Log.d("CONJUU IAP Helper", "(release product) tensesUnlock " + tensesLive.d());
            return;
        }
        if (Intrinsics.areEqual(productName, ProductIds.vocabularyUnlockProductId)) {
            y vocabularyLive = this.vocabularyUnlockedLive;
            if (!Intrinsics.areEqual(vocabularyLive.d(), Boolean.FALSE)) {
                return;
            }
            edit.putBoolean("vocabularyUnlocked", true);
            edit.apply();
            vocabularyLive.postValue(Boolean.TRUE);
            Log.d("CONJUU IAP Helper", "(release product) vocabUnlock " + vocabularyLive.d());
            return;
        }
        if (Intrinsics.areEqual(productName, ProductIds.proUpgradeProductId)) {
            y proLive = this.proUpgradeUnlockedLive;
            if (!Intrinsics.areEqual(proLive.d(), Boolean.FALSE)) {
                return;
            }
            edit.putBoolean("proUpgradeUnlocked", true);
            edit.apply();
            proLive.postValue(Boolean.TRUE);
            Log.d("CONJUU IAP Helper", "(release product) proUnlocked " + proLive.d());
        }
    }
}
