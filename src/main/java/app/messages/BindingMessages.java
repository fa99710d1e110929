/*
 * Uninstantiable helper class. appendSuffix joins with +, so a null becomes the text "null":
 * (null, "x") gives "nullx".
 */
package app.messages;

/**
 * String helpers shared by several call sites.
 */
public final class BindingMessages {
    private BindingMessages() {
    }

    public static String appendSuffix(String value, String suffix) {
        return value + suffix;
    }

    /** Takes a value it does not use (a SkuDetails); callers throw right after. */
    public static void consume(Object value) {
    }
}
