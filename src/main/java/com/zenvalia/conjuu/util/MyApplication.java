package com.zenvalia.conjuu.util;

import answers.AnswerResult;
import collections.CollectionUtils2;
import collections.MapUtils;

import android.app.Application;

import java.util.Map;

public final class MyApplication extends Application {
    public static MyApplication instance;

    /**
     * Built once at class load and shared by every reader.
     */
    public static final Map categoryLimits = MapUtils.mapOf(new AnswerResult("llCatStudyLists", 100), new AnswerResult("llCatCustom", 900));

    static {
        CollectionUtils2.asList(new String[]{"yo", "tú", "usted", "nosotros", "vosotros", "ustedes"});
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();
        // Set once the application is created; reading instance before onCreate runs yields null.
        instance = this;
    }
}
