/*
 * Holds one implementation object and hands it out through get as a dagger Factory. The object is
 * either passed in or chosen by kind. Kind 3 makes a plain Object and a Handler on the main looper
 * whose callback refers back to this bridge. Any other kind builds an accessibility node provider.
 */
package platform;

import material.SnackbarManagerCallback;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import core.AccessibilityNodeProviderApi19;
import core.AccessibilityNodeProviderApi26;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

public class PlatformBridge implements Factory {
  public static PlatformBridge instance;
  public final Object impl;

  public PlatformBridge(Object impl) {
    this.impl = impl;
  }

  public PlatformBridge(int kind) {
    switch (kind) {
      case 3:
        impl = new Object();
        new Handler(Looper.getMainLooper(), new SnackbarManagerCallback(1, this));
        return;
      default:
        // On API level 26 and above this uses AccessibilityNodeProviderApi26; below it, AccessibilityNodeProviderApi19.
        impl = Build.VERSION.SDK_INT >= 26 ? new AccessibilityNodeProviderApi26(this) : new AccessibilityNodeProviderApi19(this);
        return;
    }
  }

  @Override
  public Object get() {
    return impl;
  }

  public void sync() {
    synchronized (impl) {

    }
  }
  /**
   * Reports every command as not handled; the class is not final, so a subclass can override this.
   */
  public boolean handleCommand(int sessionId, int cmd, final Bundle extras) { return false; }

  /**
   * Returns null, so no node is found for any session id.
   */
  public AccessibilityNodeInfoCompat findSessionById(int sessionId) { return null; }

  /**
   * Returns null for any session id, like findSessionById.
   */
  public AccessibilityNodeInfoCompat findSession(int sessionId) { return null; }
}
