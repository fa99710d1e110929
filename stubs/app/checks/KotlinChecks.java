// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit imports (app.checks.KotlinChecks),
// with just the members called; the names come first, as the callers write them. Hands on to the served class.
package app.checks;

import kotlin.jvm.internal.Intrinsics;

public final class KotlinChecks {
    private KotlinChecks() {
    }

    public static void checkParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
