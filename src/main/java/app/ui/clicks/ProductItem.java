package app.ui.clicks;

import app.runtime.Intrinsics;

public final class ProductItem extends ListItem {
    public final String productName;

    /**
     * productName must be non-null; SectionClickListener passes it to reportError on click.
     */
    public ProductItem(String str) {
        super(5);
        Intrinsics.checkNotNullParameter("productName", str);
        this.productName = str;
    }
}
