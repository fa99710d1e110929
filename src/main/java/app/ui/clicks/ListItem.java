/*
 * Base row whose fixed viewType picks the holder that VocabListAdapter builds for it.
 */
package app.ui.clicks;

public abstract class ListItem {
   public final int viewType;

    public ListItem(int viewType) { this.viewType = viewType; }

}
