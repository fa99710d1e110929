/*
 * Listens for broadcasts and acts only when the action equals BOOT_COMPLETED, compared
 * case-sensitively and null-safely. In that case it logs and hands the context to
 * AppHelpers.onBootCompleted, and it ignores every other action.
 */
package com.zenvalia.conjuu.ui.prefs;

import util.AppHelpers;

import app.runtime.NullChecks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.text.StringsKt;

public final class AlarmBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        NullChecks.checkNotNullParameter("context", context);
        NullChecks.checkNotNullParameter("intent", intent);
        if (StringsKt.equals(intent.getAction(), "android.intent.action.BOOT_COMPLETED", false)) {
            Log.d("kegel boot", "received 1");
            AppHelpers.onBootCompleted(context);
        }
    }
}
