// Alias of kotlin.text.CharsKt under the name the first commit calls it by (chars.CharUtils), with just
// the member called. Hands on to the served class.
package chars;

import kotlin.text.CharsKt;

public final class CharUtils {
    private CharUtils() {
    }

    public static boolean isWhitespace(char c) {
        return CharsKt.isWhitespace(c);
    }
}
