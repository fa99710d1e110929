package com.zenvalia.conjuu.ui.prefs;

import app.runtime.NullChecks;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.preference.DialogPreference;

import com.zenvalia.conjuu.R;

public final class DailyGoalPreference extends DialogPreference {
    public int goal;
    public final int layoutResource = R.layout.pref_daily_goal_dialog;

    public DailyGoalPreference(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.preferenceStyle, R.attr.preferenceStyle);
        NullChecks.checkNotNullParameter("context", context);
        // Stays 10 until onSetInitialValue restores a value.
        this.goal = 10;
    }

    @Override
    public final int getDialogLayoutResource() {
        return this.layoutResource;
    }

    /**
     * Saves the value and updates the summary, e.g. 5 shows "5 times a day".
     */
    public final void setGoal(int progress) {
        this.goal = progress;
        persistInt(progress);
        setSummary(this.goal + " times a day");
    }

    @Override
    protected final Object onGetDefaultValue(TypedArray a, int index) {
        // A missing XML default reads as 1.
        return Integer.valueOf(a.getInt(index, 1));
    }

    @Override
    protected final void onSetInitialValue(boolean restoreValue, Object defaultValue) {
        // With no saved value and no default, the goal keeps its constructor value. With no saved
        // value, the XML default is the goal.
        if (restoreValue || defaultValue != null) {
            setGoal(getPersistedInt(defaultValue != null ? (Integer) defaultValue : 2));
        }
    }
}
