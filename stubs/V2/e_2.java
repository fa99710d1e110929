// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit calls it by (V2.e_2); its
// members are app.runtime.Intrinsics's, under the names the callers use.
package V2;

public final class e_2 extends app.runtime.Intrinsics {
    private e_2() {
    }
}
