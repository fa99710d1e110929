// Alias of kotlin.text.StringsKt under the name the first commit calls it by (text.StringUtils): replace
// is app.util.StringUtils's, contains is case-sensitive, as the callers use it.
package text;

import kotlin.text.StringsKt;

public final class StringUtils extends app.util.StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }
}
