// Alias of the Play Billing stand-in's com.android.billingclient.api.BillingLogEvents under the name the
// first commit calls it by (app.events.CharUtils), with just the members called.
package app.events;

import com.android.billingclient.api.BillingLogEvents;
import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.BillingLogEvent;

public final class CharUtils {
    private CharUtils() {
    }

    public static BillingLogEvent eventOf(int reason, int api, BillingResult result) {
        return BillingLogEvents.eventOf(reason, api, result);
    }

    public static BillingLogEvent successEventOf(int api) {
        return BillingLogEvents.successEventOf(api);
    }
}
