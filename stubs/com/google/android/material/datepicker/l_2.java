// Stand-in for the Material date-picker class (material) that SharedClickListener kind 9 names by its
// short name; the click is never reached (it ends in throw null), so the member it stands for is unknown.
// Only the member it calls.
package com.google.android.material.datepicker;

public class l_2 {
    public void u0() {
    }
}
