/*
 * Data-free row; the caller's view type goes unchanged to ListItem.
 */
package app.ui.clicks;

/**
 * Row after the custom lists, built with view type 3.
 */
public final class AddListItem extends ListItem {
   public AddListItem(int viewType) {
      super(viewType);
   }
}
