package e0;

/**
 * Stand-in for AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (package-private in
 * androidx.core), as the dead library copy platform.PlatformBridge constructs it.
 */
public class s extends r_2 {
    public s(Object compat) {
        super(compat);
    }
}
