// Alias of kotlin.jvm.internal.Intrinsics under the name the first commit calls it by (app.checks.KotlinChecks); its
// members are app.runtime.Intrinsics's, under the names the callers use.
package app.checks;

public final class KotlinChecks extends app.runtime.Intrinsics {
    private KotlinChecks() {
    }
}
