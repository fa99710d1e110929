/*
 * Data-free row whose view type callers cannot choose.
 */
package app.ui.clicks;

/**
 * List row without data. It passes the fixed value 6 to ListItem, where ProductItem passes 5.
 */
public final class ProUpgradeItem extends ListItem {
    public ProUpgradeItem() {
        super(6);
    }
}
