// Stand-in (no store service in this host): Play Billing's internal helpers (com.google.android.gms.internal.play_billing) are not served.
// The library's logging and Bundle helper.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class BillingHelper {
    private BillingHelper() {
    }

    public static void logVerbose(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void logWarn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void logWarn(String tag, String msg, Throwable throwable) {
        Log.w(tag, msg, throwable);
    }

    public static int getResponseCodeFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            logWarn(tag, "Unexpected null bundle received!");
            return 6;
        }
        // A Bundle without RESPONSE_CODE gives 6 here, whereas the library treats a missing code
        // as 0 (OK).
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    public static String getDebugMessageFromBundle(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        return bundle.getString("DEBUG_MESSAGE", "");
    }
}
