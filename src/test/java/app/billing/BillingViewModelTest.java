/*
 * Runs the billing view model under Robolectric, where no billing service exists. It checks that a
 * connection attempt ends disconnected and that restoring past purchases only shows a toast. It
 * also checks that an unlock written by one view model is read back by the next one from shared
 * preferences. The unlock flags live in the model's preferences, so a later instance sees an
 * earlier one's writes, and each test starts from Robolectric's fresh application preferences.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BillingViewModelTest {
    /**
     * Each live flag must be false, not merely unset, and the preferences must hold no key at all,
     * so a failed purchase path wrote nothing.
     */
    private static void assertNothingUnlocked(BillingViewModel viewModel) {
        assertEquals(Boolean.FALSE, viewModel.tensesUnlockedLive.getValue());
        assertEquals(Boolean.FALSE, viewModel.vocabularyUnlockedLive.getValue());
        assertEquals(Boolean.FALSE, viewModel.proUpgradeUnlockedLive.getValue());
        assertTrue(viewModel.prefs.getAll().isEmpty());
    }

    @Test
    public void connectingEndsUnavailableAndRestoreUnlocksNothing() {
        BillingViewModel viewModel = new BillingViewModel(RuntimeEnvironment.getApplication());
        viewModel.connectToGooglePlay();
        // Idling the main looper runs the posted connection callbacks before the assertions read
        // their outcome.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("BillingClient").stream()
                .anyMatch(log -> log.msg.equals("Billing service unavailable on device.")));
        // After the unavailable response the client's connection state reads 0 and the purchase
        // view is never marked ready.
        assertEquals(0, viewModel.billingClient.connectionState);
        assertFalse(viewModel.purchaseViewReady);
        assertNothingUnlocked(viewModel);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With no connection, restoring past purchases only toasts and leaves every flag false.
        viewModel.queryPastPurchases(activity);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unable to show purchase view at the moment", ShadowToast.getTextOfLatestToast());
        assertNothingUnlocked(viewModel);
    }

    @Test
    public void unlockedProductIsReadBackUnderItsOwnKeyOnly() {
        // The first view model is dropped right after the unlock; idling lets the write land
        // before the second model reads the preferences when it is constructed.
        new BillingViewModel(RuntimeEnvironment.getApplication()).unlockProduct(ProductIds.tensesUnlockProductId);
        shadowOf(Looper.getMainLooper()).idle();
        BillingViewModel next = new BillingViewModel(RuntimeEnvironment.getApplication());
        assertEquals(Boolean.TRUE, next.tensesUnlockedLive.getValue());
        assertEquals(Boolean.FALSE, next.vocabularyUnlockedLive.getValue());
        assertEquals(Boolean.FALSE, next.proUpgradeUnlockedLive.getValue());
    }
}
