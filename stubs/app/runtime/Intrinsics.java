// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit imports (app.runtime.Intrinsics).
// It holds every name the first commit gives that class's members, here and in its other aliases
// (V2.e_2, NullChecks, RuntimeChecks, KotlinChecks extend it); the names come first, as the callers
// write them. Hands on to the served class.
package app.runtime;

public class Intrinsics {
    protected Intrinsics() {
    }

    /** checkNotNullParameter, under all its names. */
    public static void e(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullParameter(String name, Object value) {
        e(name, value);
    }

    public static void checkParameter(String name, Object value) {
        e(name, value);
    }

    public static void checkValue(String name, Object value) {
        e(name, value);
    }

    /** checkNotNullExpressionValue, under all its names. */
    public static void d(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        d(expression, value);
    }

    public static void checkExpression(String expression, Object value) {
        d(expression, value);
    }

    /** throwUninitializedPropertyAccessException, under all its names. */
    public static void i(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void throwUninitialized(String propertyName) {
        i(propertyName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        i(propertyName);
    }

    /** checkNotNull */
    public static void b(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value) {
        b(value);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static boolean areEqual(Object first, Object second) {
        return a(first, second);
    }
}
