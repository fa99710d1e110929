package app.conjugation;

/**
 * Callbacks for setting a query, removing an item by text, and toggling named flags.
 */
public interface SearchCallbacks {

    void setQuery(String query);

    boolean removeItem(String text);

    void setFlag(String flag, boolean enable);

    boolean isEnabled2();
}
