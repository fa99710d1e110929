/*
 * Base row type; viewType chooses the holder and layout created.
 */
package app.conjugation;

public abstract class ListItem {
    public final int viewType;

    public ListItem(int viewType) {
        this.viewType = viewType;
    }
}
