package app.messages;

/**
 * String helpers that R8 outlined from several call sites.
 */
public final class BindingMessages {
    private BindingMessages() {
    }

    public static String appendSuffix(String value, String suffix) {
        return value + suffix;
    }

    /** Takes a value whose use R8 stripped (a SkuDetails); callers throw right after. */
    public static void consume(Object value) {
    }
}
