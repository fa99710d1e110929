/*
 * Sets up the main screen: applies a splash theme chosen by Android version, inflates the layout,
 * increments a launch counter in private preferences, and registers an AlarmReceiver for one
 * custom action while the activity lives, removing it again in onDestroy.
 */
package com.zenvalia.conjuu;

import compat.ReceiverCompat;


import app.conjugate.StudyListRepository;


import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;

import com.zenvalia.conjuu.ui.prefs.AlarmReceiver;



import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;

import app.splash.SplashScreenImpl;
import app.splash.SplashScreenInstaller;
import androidx.appcompat.app.AppCompatActivity;
import app.prefkeys.PreferenceKeys;

public final class MainActivity extends AppCompatActivity {
    public AlarmReceiver receiver;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The launch counter below lives in a private file, which only this app can read.
        SharedPreferences settings = getSharedPreferences(PreferenceKeys.preferencesName(this), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();

        // splash screen handling differs from API 31 on
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new SplashScreenInstaller(this) : new SplashScreenImpl(this)).applyTheme();

        super.onCreate(savedInstanceState);

        Context context = this.getApplicationContext();
        NullChecks.checkNotNullExpressionValue("applicationContext", context);

        StudyListRepository repository = new StudyListRepository(context);

        ((SharedPreferences) repository.preferences).getInt("vocabularyVersion", 0);

        // main layout
        this.setContentView(R.layout.activity_main);

        // Reads the stored count and writes it back plus one, e.g. 4 becomes 5, and a missing key
        // counts from 0 to 1; apply() saves in the background.
        editor.putInt("numberOfLaunches", (settings.getInt("numberOfLaunches", 0) + 1)).apply();

        this.receiver = new AlarmReceiver();
        IntentFilter filter = new IntentFilter();
        // The receiver only gets broadcasts whose action equals this string.
        filter.addAction("com.zenvalia.conjuu.ui.prefs.AlarmReceiver");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            AlarmReceiver alarmReceiver = this.receiver;
            if (alarmReceiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("receiver");
                throw null;
            }
            // API 33 and later register through ReceiverCompat instead of calling registerReceiver
            // directly.
            ReceiverCompat.register(this, alarmReceiver, filter);
        } else {
            AlarmReceiver alarmReceiver = this.receiver;
            if (alarmReceiver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("receiver");
                throw null;
            }
            this.registerReceiver(alarmReceiver, filter);
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreate, so it does not stay registered after the
        // activity is destroyed.
        this.unregisterReceiver(this.receiver);
    }
}
