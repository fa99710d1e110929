/*
 * Pairs a Material check box view with a delegate that callers can attach or replace after
 * construction.
 */
package app.checkbox;

import app.delegate.CheckBoxDelegate;

import com.google.android.material.checkbox.MaterialCheckBox;

public final class CheckBoxHolder
{
    public final MaterialCheckBox checkBox;
    public CheckBoxDelegate delegate;

    public CheckBoxHolder(MaterialCheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
