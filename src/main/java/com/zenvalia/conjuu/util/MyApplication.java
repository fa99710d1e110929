/*
 * Records the running Application in a static field when the process starts, holds a fixed
 * category-name-to-id map, and exposes the mood keys from AccentSettings.
 */
package com.zenvalia.conjuu.util;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;

import android.app.Application;

import java.util.List;
import java.util.Map;

import app.settings.AccentSettings;

public final class MyApplication extends Application {
    /**
     * Null until onCreate runs.
     */
    public static MyApplication instance;

    /**
     * Maps "llCatStudyLists" to 100 and "llCatCustom" to 900.
     */
    public static final Map categoryIds = MapsKt.mapOf(new Pair("llCatStudyLists", 100), new Pair("llCatCustom", 900));

    static {
        ArraysKt.asList(new String[]{"yo", "tú", "usted", "nosotros", "vosotros", "ustedes"});
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        instance = this;
    }

    /** The mood keys; PracticeAllFragment seeds its default tenses from the first. */
    public final List<String> moods() {
        // Returns the selector keys straight from AccentSettings.
        return AccentSettings.getSelectorKeys();
    }
}
