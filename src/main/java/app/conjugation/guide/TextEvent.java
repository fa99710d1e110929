package app.conjugation.guide;

/**
 * Event of type 2, carrying a key string and a value string.
 */
public final class TextEvent extends UiEvent {

    public final String key;
    public final String value;

    public TextEvent(String str, String str2) {
        super(2);
        this.key = str;
        this.value = str2;
    }
}
