// The two checks of kotlin.jvm.internal.Intrinsics that the first commit calls with the name first and
// the value second (the served ones take the value first): checkNotNullParameter and
// checkNotNullExpressionValue. Hands on to the served class; Intrinsics's other members are called
// directly.
package app.runtime;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
