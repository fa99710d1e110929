// Alias under the name the first commit calls it by (D.b_2), with just the members called: d is the
// generated hashCode step (app.binding.BindingMessages.combineHash) and j is kotlin's stringPlus
// (kotlin.jvm.internal.Intrinsics). Hands on to them.
package D;

import app.binding.BindingMessages;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    public static int d(int hash, int multiplier, String value) {
        return BindingMessages.combineHash(hash, multiplier, value);
    }

    public static String j(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
