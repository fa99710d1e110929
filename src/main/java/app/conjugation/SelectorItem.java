/*
 * Selector row with view type 2; selectorName is group and tense joined, index counts across all
 * groups, and lastInGroup hides its divider.
 */
package app.conjugation;

import app.runtime.NullChecks;

public final class SelectorItem extends ListItem {
    public final int index;
    public final String key;
    public final boolean lastInGroup;
    public final String label;
    public final String selectorName;

    public SelectorItem(String selectorName, String key, String label, int index, boolean lastInGroup) {
        super(2);
        NullChecks.checkNotNullParameter("selectorName", selectorName);
        this.selectorName = selectorName;
        this.key = key;
        this.label = label;
        this.index = index;
        this.lastInGroup = lastInGroup;
    }
}
