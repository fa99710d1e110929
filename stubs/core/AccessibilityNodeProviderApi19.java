/*
 * Only holds the compat object, while androidx's provider forwards node calls to it.
 */
package core;

/**
 * Stand-in for AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19 (package-private in
 * androidx.core), as the dead library copy platform.PlatformBridge constructs it.
 */
public class AccessibilityNodeProviderApi19 {
    public final Object compat;

    public AccessibilityNodeProviderApi19(Object compat) {
        this.compat = compat;
    }
}
