// Alias of kotlin.text.StringsKt under the name the first commit calls it by (app.util.StringUtils), with
// just the member called (case-sensitive, as the callers use it); text.StringUtils and
// app.text.StringUtils extend it. Hands on to the served class.
package app.util;

import kotlin.text.StringsKt;

public class StringUtils {
    protected StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
