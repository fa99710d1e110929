// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit calls it by (app.runtime.NullChecks); its
// members are app.runtime.Intrinsics's, under the names the callers use.
package app.runtime;

public final class NullChecks extends app.runtime.Intrinsics {
    private NullChecks() {
    }
}
