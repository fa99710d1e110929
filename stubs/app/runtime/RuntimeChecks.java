// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit imports (app.runtime.RuntimeChecks),
// with just the members called; the names come first, as the callers write them. Hands on to the served class.
package app.runtime;

import kotlin.jvm.internal.Intrinsics;

public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
