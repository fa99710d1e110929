/*
 * Data-free row; its view type is whatever the caller passes to ListItem.
 */
package app.ui.clicks;

/**
 * All-verbs row, built with view type 4 to match its holder.
 */
public final class AllVerbsItem extends ListItem {
   public AllVerbsItem(int viewType) {
      super(viewType);
   }
}
