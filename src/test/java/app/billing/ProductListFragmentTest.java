/*
 * Opens the in-app purchase bottom sheet in MainActivity and reads its RecyclerView rows to check
 * which upgrades it offers. Without a billing connection every buy button only shows the not-ready
 * toast, and no unlock flag appears in the shared preferences. When a product is unlocked through
 * the activity-scoped view model that the sheet shares, that product's row leaves the list. A
 * static factory field is cleared before each test so that view models bind to that test's
 * application.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.clicks.BuyPriceViewHolder;
import app.ui.clicks.ProductViewHolder;
import app.ui.clicks.HeaderRowViewHolder;

import com.zenvalia.conjuu.MainActivity;
import com.zenvalia.conjuu.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductListFragmentTest {
    /**
     * Forces a layout over a 1080 by 20000 area so every adapter row is attached as a child;
     * getChildCount only counts attached views, so a smaller area could hide rows and break the
     * size checks.
     */
    private static List<RecyclerView.ViewHolder> rows(ProductListFragment sheet) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView recycler = sheet.binding.recyclerView;
        recycler.requestLayout();
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1080, 20000);
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) rows.add(recycler.getChildViewHolder(recycler.getChildAt(i)));
        return rows;
    }

    @Before
    public void freshViewModelFactory() throws Exception {
        // lifecycle keeps its view-model factory in a static, with the application (and so the
        // preferences) of the first test that used it; the view models here must get this test's.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    private static ProductListFragment open(MainActivity activity) {
        ProductListFragment sheet = new ProductListFragment();
        // show only queues the transaction; idling the looper commits it so the dialog and its
        // binding exist when this returns.
        sheet.show(activity.getSupportFragmentManager(), "iap_products_selection");
        shadowOf(Looper.getMainLooper()).idle();
        return sheet;
    }

    @Test
    public void sheetListsTheUpgradesAndBuyingOrRestoringUnlocksNothing() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductListFragment sheet = open(activity);
        assertTrue(sheet.getDialog().isShowing());
        List<RecyclerView.ViewHolder> rows = rows(sheet);
        // There are four rows: a header, the tenses and all-verbs unlocks as product rows, and the
        // pro upgrade as a buy-price row labelled as the best value.
        assertEquals(4, rows.size());
        assertEquals(activity.getString(R.string.header_buy_upgrades), ((HeaderRowViewHolder) rows.get(0)).binding.titleText.getText().toString());
        assertEquals(activity.getString(R.string.LLTensesUnlock), ((ProductViewHolder) rows.get(1)).binding.titleText.getText().toString());
        assertEquals(activity.getString(R.string.LLAllVerbsUnlock), ((ProductViewHolder) rows.get(2)).binding.titleText.getText().toString());
        BuyPriceViewHolder pro = (BuyPriceViewHolder) rows.get(3);
        assertEquals(activity.getString(R.string.iap_best_value), ((android.widget.TextView) pro.itemView.findViewById(R.id.buttonDivider)).getText().toString());

        ((ProductViewHolder) rows.get(1)).binding.confirmButton.performClick();
        assertEquals(activity.getString(R.string.iap_not_ready), ShadowToast.getTextOfLatestToast());
        pro.binding.confirmButton.performClick();
        assertEquals(activity.getString(R.string.iap_not_ready), ShadowToast.getTextOfLatestToast());
        // Cancel on the pro row is clicked and the looper run, to show that dismissing writes no
        // flag either.
        pro.binding.cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The keys are checked with contains, so even a stored false would fail the test.
        for (String flag : new String[]{"tensesUnlocked", "vocabularyUnlocked", "proUpgradeUnlocked"}) {
            assertFalse(sheet.iapHelperViewModel.prefs.contains(flag));
        }
        // None of ready, connected or enabled may be true while the service is unavailable.
        assertFalse(sheet.isReady() || sheet.isConnected() || sheet.isEnabled());
        // After the clicks the list is laid out again and still has all four rows.
        assertEquals(4, rows(sheet).size());
    }

    @Test
    public void anOwnedUpgradeLeavesTheSheet() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProductListFragment sheet = open(activity);
        // ViewModelProvider scoped to the activity returns the instance the sheet observes, so
        // this unlock reaches its list.
        new ViewModelProvider(activity).get(BillingViewModel.class).unlockProduct(ProductIds.tensesUnlockProductId);
        List<RecyclerView.ViewHolder> rows = rows(sheet);
        // Only the header and the all-verbs row remain: owning the tenses unlock removes both its
        // own row and the pro row.
        assertEquals(2, rows.size());
        assertEquals(activity.getString(R.string.LLAllVerbsUnlock), ((ProductViewHolder) rows.get(1)).binding.titleText.getText().toString());
    }
}
