// Stand-in for Material's package-private com.google.android.material.textfield.PasswordToggleEndIconDelegate
// (material 1.4.0): SharedClickListener's default kind copies its toggle click under this name. Only the
// members it reads (the field is the layout's EditText, on which setSelection is called).
package app.ui.textfield;

import android.widget.EditText;

public class PasswordToggleDelegate {
    public EditText textView;

    public void refreshIconState() {
    }
}
