package app.conjugation;

import app.runtime.Intrinsics;

/**
 * This is a selector entry row with view type 2. index is its position among all selector rows,
 * not within its group.
 */
public final class SelectorItem extends ListItem {
    public final int index;
    public final String key;
    public final boolean lastInGroup;
    public final String label;
    public final String selectorName;

    public SelectorItem(String str, String str2, String str3, int i, boolean z) {
        super(2);
        // Only selectorName is checked for null here.
        Intrinsics.checkNotNullParameter("selectorName", str);
        this.selectorName = str;
        this.key = str2;
        this.label = str3;
        this.index = i;
        this.lastInGroup = z;
    }
}
