// Alias of kotlin.text.StringsKt under the name the first commit calls it by (app.util.StringUtils), with
// just the members called (case-sensitive, as the callers use them). Hands on to the served class.
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
