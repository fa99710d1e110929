// Stand-in (no store service in this host): the Play Billing helpers of BillingHelper under the name the
// first commit calls them by (n_2): d logs verbose, e and f log a warning.
package com.google.android.gms.internal.play_billing;

public final class n_2 {
    private n_2() {
    }

    public static void d(String tag, String msg) {
        BillingHelper.logVerbose(tag, msg);
    }

    public static void e(String tag, String msg) {
        BillingHelper.logWarn(tag, msg);
    }

    public static void f(String tag, String msg, Throwable throwable) {
        BillingHelper.logWarn(tag, msg, throwable);
    }
}
