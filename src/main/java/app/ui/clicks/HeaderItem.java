/*
 * Section title row; its fixed view type 1 makes VocabListAdapter build the title layout.
 */
package app.ui.clicks;

public final class HeaderItem extends ListItem {
   public final String header;

   public HeaderItem(String header) {
      super(1);
      this.header = header;
   }
}
