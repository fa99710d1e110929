/*
 * Preference dialog for choosing a daily goal from 1 to 12 with a NumberPicker. onBindDialogView
 * finds the picker in the dialog view, sets its range and change listener, and seeds it from a
 * DailyGoalPreference's goal. onDialogClosed writes the picked value back to that preference, but
 * only when the positive button closed the dialog. The picker field links these two calls and is
 * also read by DailyGoalPickerListener.
 */
package app.prefs;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.preference.DialogPreference;
import androidx.preference.PreferenceDialogFragmentCompat;

import com.zenvalia.conjuu.R;
import com.zenvalia.conjuu.ui.prefs.DailyGoalPreference;


public final class DailyGoalDialog extends PreferenceDialogFragmentCompat {
    /**
     * The listener is created together with the dialog and keeps a reference back to it, so it can
     * reach picker.
     */
    public final DailyGoalPickerListener pickerListener = new DailyGoalPickerListener(this);
    public NumberPicker picker;

    @Override
    public final void onBindDialogView(View contentView) {
        super.onBindDialogView(contentView);
        this.picker = (NumberPicker) contentView.findViewById(R.id.dailyGoalPicker);
        TextView title = (TextView) contentView.findViewById(R.id.dailyGoalTitle);
        NumberPicker numberPicker = this.picker;
        if (numberPicker != null) {
            // The minimum and maximum are set before setValue below, so the stored goal is applied
            // against the 1 to 12 range rather than the picker's default range.
            numberPicker.setMinValue(1);
        }
        numberPicker = this.picker;
        if (numberPicker != null) {
            numberPicker.setMaxValue(12);
        }
        numberPicker = this.picker;
        if (numberPicker != null) {
            numberPicker.setOnValueChangedListener(this.pickerListener);
        }
        DialogPreference pref = getPreference();
        // Only a DailyGoalPreference supplies a starting value. For any other preference, the
        // picker keeps whatever value the range setup left.
        if (pref instanceof DailyGoalPreference) {
            int currentValue = ((DailyGoalPreference) pref).goal;
            numberPicker = this.picker;
            if (numberPicker != null) {
                numberPicker.setValue(currentValue);
            }
        }
        numberPicker = this.picker;
        if (numberPicker != null) {
            numberPicker.getValue();
        }
    }

    @Override
    public final void onDialogClosed(boolean positiveResult) {
        if (positiveResult) {
            DialogPreference pref = getPreference();
            if (pref instanceof DailyGoalPreference) {
                DailyGoalPreference prefGoal = (DailyGoalPreference) pref;
                NumberPicker numberPicker = this.picker;
                // picker is assigned in onBindDialogView. If that call never found the view, this
                // check throws instead of saving the goal.
                Intrinsics.checkNotNull(numberPicker);
                prefGoal.setGoal(numberPicker.getValue());
            }
        }
    }
}
