// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit calls it by (V2.e_2), with
// just the members called; the names come first, as the callers write them. Hands on to the served class.
package V2;

import kotlin.jvm.internal.Intrinsics;

public final class e_2 {
    private e_2() {
    }

    /** checkNotNullParameter */
    public static void e(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /** checkNotNullExpressionValue */
    public static void d(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** throwUninitializedPropertyAccessException */
    public static void i(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** checkNotNull */
    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    /** areEqual */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
