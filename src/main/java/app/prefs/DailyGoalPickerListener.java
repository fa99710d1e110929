package app.prefs;

import app.runtime.Intrinsics;

import android.widget.NumberPicker;

public final class DailyGoalPickerListener implements NumberPicker.OnValueChangeListener {
    public final DailyGoalDialog this$0;

    public DailyGoalPickerListener(DailyGoalDialog $receiver) {
        this.this$0 = $receiver;
    }

    @Override
    public final void onValueChange(NumberPicker dailyGoalPicker, int oldVal, int newVal) {
        DailyGoalDialog this$0 = this.this$0;
        Intrinsics.checkNotNullParameter("this$0", this$0);
        // Only logs the new value. The dialog reads the picker again when it closes, so nothing is
        // stored from here.
        System.out.println("New value is " + newVal);
        NumberPicker picker = this$0.picker;
        if (picker != null) {
            picker.getValue();
        }
    }
}
