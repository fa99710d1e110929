package app.ui.clicks;

/**
 * Row after the custom lists, built with view type 3.
 */
public final class DividerItem extends ListItem {
   public DividerItem(int viewType) {
      super(viewType);
   }
}
