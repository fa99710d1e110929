package app.ui.clicks;

/**
 * All-verbs row, built with view type 4 to match its holder.
 */
public final class ActionItem extends ListItem {
   public ActionItem(int viewType) {
      super(viewType);
   }
}
