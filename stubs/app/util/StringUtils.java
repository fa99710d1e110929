// Two members of kotlin.text.StringsKt as the first commit calls them, case-sensitive and without
// the ignoreCase argument the served methods take: contains and replace. Hands on to the served
// class; StringsKt's other members are called directly.
package app.util;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
