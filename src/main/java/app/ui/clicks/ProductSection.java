package app.ui.clicks;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSection extends ListItem {
    public final String productName;

    /**
     * productName must be non-null; SectionClickListener passes it to reportError on click.
     */
    public ProductSection(String str) {
        super(5);
        Intrinsics.checkNotNullParameter(str, "productName");
        this.productName = str;
    }
}
