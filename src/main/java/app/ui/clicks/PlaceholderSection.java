package app.ui.clicks;

/**
 * List row without data. It passes the fixed value 6 to ListItem, where ProductSection passes 5.
 */
public final class PlaceholderSection extends ListItem {
    public PlaceholderSection() {
        super(6);
    }
}
