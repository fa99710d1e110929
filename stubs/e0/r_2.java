package e0;

/**
 * Stand-in for AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (package-private in
 * androidx.core), as the dead library copy platform.PlatformBridge constructs it.
 */
public class r_2 {
    public final Object compat;

    public r_2(Object compat) {
        this.compat = compat;
    }
}
