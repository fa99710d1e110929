// Stand-in for one of Material's package-private textfield EndIconDelegates (material 1.4.0):
// SharedClickListener kind 15 copies its end-icon click under this name. Only the member it calls.
package app.ui.textfield;

public class IconClickDelegate {
    public void onIconClick() {
    }
}
