/*
 * Adds nothing over Api19, unlike androidx's, which forwards extra-data requests.
 */
package core;


/**
 * Stand-in for AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi26 (package-private in
 * androidx.core), as the dead library copy platform.PlatformBridge constructs it.
 */
public class AccessibilityNodeProviderApi26 extends AccessibilityNodeProviderApi19 {
    public AccessibilityNodeProviderApi26(Object compat) {
        super(compat);
    }
}
