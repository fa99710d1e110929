/*
 * List row for one purchasable product, carrying its name with the fixed view type 5.
 */
package app.ui.clicks;

import app.runtime.NullChecks;

public final class ProductItem extends ListItem {
    public final String productName;

    /**
     * productName must be non-null; SectionClickListener passes it to reportError on click.
     */
    public ProductItem(String str) {
        super(5);
        // Runs after super, because Java requires that call to come first.
        NullChecks.checkNotNullParameter("productName", str);
        this.productName = str;
    }
}
