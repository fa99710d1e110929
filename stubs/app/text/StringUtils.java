// Alias of kotlin.text.StringsKt under the name the first commit calls it by (app.text.StringUtils):
// replace is app.util.StringUtils's, trim hands on to the served class.
package app.text;

import kotlin.text.StringsKt;

public final class StringUtils extends app.util.StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
