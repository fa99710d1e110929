/*
 * Derives the three in-app product ids once, at class initialization, by joining the app package
 * name and a fixed suffix through BindingMessages.appendSuffix. BillingViewModel reads these ids
 * for its product query and for unlockProduct.
 */
package app.billing;

import android.content.Context;

import com.zenvalia.conjuu.util.MyApplication;

import app.settings.AccentSettings;
import kotlin.jvm.internal.Intrinsics;
import app.messages.BindingMessages;

public abstract class ProductIds {
  public static final String proUpgradeProductId;
  public static final String vocabularyUnlockProductId;
  public static final String tensesUnlockProductId;

  static {
    MyApplication application = MyApplication.instance;
    Context context = AccentSettings.appContext();
    // A null context here throws during class initialization, so none of the ids become available.
    Intrinsics.checkNotNull(context);
    String packageName = context.getPackageName();
    proUpgradeProductId = BindingMessages.appendSuffix(packageName, ".bestvalue");
    vocabularyUnlockProductId = BindingMessages.appendSuffix(packageName, ".vocabularyunlock");
    tensesUnlockProductId = BindingMessages.appendSuffix(packageName, ".tensesunlock");
  }
}
