// Stand-in for Material's package-private com.google.android.material.textfield.ClearTextEndIconDelegate
// (material 1.4.0): SharedClickListener kind 14 copies its clear-text click under this name. Only the
// members it reads.
package app.ui.textfield;

import android.widget.EditText;

public class ClearTextDelegate {
    public EditText editText;

    public void refreshIconState() {
    }
}
