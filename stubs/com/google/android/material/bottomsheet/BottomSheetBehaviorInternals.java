// Stand-in: BottomSheetBehavior's viewDragHelper, state and setStateInternal are package-private in
// material; DispatchTask kind 10 (nothing in the app constructs it) reads them here.
package com.google.android.material.bottomsheet;

import androidx.customview.widget.ViewDragHelper;

public class BottomSheetBehaviorInternals {
    public ViewDragHelper viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        // Only stores the value, while BottomSheetBehavior's setStateInternal also notifies its
        // callbacks.
        this.state = state;
    }
}
