/*
 * Receives NumberPicker value changes for a DailyGoalDialog and prints each new value to standard
 * output. It holds the dialog so that it can reach the dialog's picker.
 */
package app.prefs;

import app.runtime.NullChecks;

import android.widget.NumberPicker;

public final class DailyGoalPickerListener implements NumberPicker.OnValueChangeListener {
    public final DailyGoalDialog dialog;

    public DailyGoalPickerListener(DailyGoalDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onValueChange(NumberPicker dailyGoalPicker, int oldVal, int newVal) {
        DailyGoalDialog dailyGoalDialog = this.dialog;
        NullChecks.checkNotNullParameter("this$0", dailyGoalDialog);
        System.out.println("New value is " + newVal);
        NumberPicker picker = dailyGoalDialog.picker;
        if (picker != null) {
            picker.getValue();
        }
    }
}
