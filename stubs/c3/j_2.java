// Alias of kotlin.text.StringsKt under the name the first commit calls it by (c3.j_2), with just the
// member called: v0 is replace (case-sensitive). Hands on to the served class.
package c3;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static String v0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
