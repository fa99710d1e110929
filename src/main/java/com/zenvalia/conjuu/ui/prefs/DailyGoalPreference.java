package com.zenvalia.conjuu.ui.prefs;

import V2.e_2;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

public final class DailyGoalPreference extends DialogPreference {
    public int goal;
    public final int layoutResource = 2131493001;

    public DailyGoalPreference(Context context, AttributeSet attrs) {
        super(context, attrs, 2130969543, 2130969543);
        e_2.e("context", context);
        // Stays 10 until t restores a value.
        this.goal = 10;
    }

    @Override
    public final int D() {
        return this.layoutResource;
    }

    /**
     * Saves the value and updates the summary, e.g. 5 shows "5 times a day".
     */
    public final void setGoal(int progress) {
        this.goal = progress;
        v(progress);
        y(this.goal + " times a day");
    }

    @Override
    public final Object p(TypedArray a, int index) {
        // A missing XML default reads as 1.
        return Integer.valueOf(a.getInt(index, 1));
    }

    @Override
    public final void t(Object defaultValue, boolean restoreValue) {
        // With no saved value and no default, the goal keeps its constructor value.
        if (restoreValue || defaultValue != null) {
            setGoal(e(2));
        }
    }
}
