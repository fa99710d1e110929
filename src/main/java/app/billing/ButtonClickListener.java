/*
 * Click handler for two buttons of a TestViewAdapter row, told apart by the tag fixed at
 * construction. Tag 0 passes the pro-upgrade product id to the adapter's billing observer through
 * reportError, and any other tag calls that observer's disconnect.
 */
package app.billing;

import android.view.View;
import app.runtime.NullChecks;

public final class ButtonClickListener implements View.OnClickListener {
   public final TestViewAdapter owner;
   public final int tag;

   public ButtonClickListener(TestViewAdapter adapter, int tag) {
      this.tag = tag;
      this.owner = adapter;
   }

   @Override
   public final void onClick(View view) {
      switch (this.tag) {
         case 0:
            TestViewAdapter adapter2 = this.owner;
            NullChecks.checkNotNullParameter("this$0", adapter2);
            adapter2.getIapHelperObserver().reportError(ProductIds.proUpgradeProductId);
            return;
         default:
            TestViewAdapter adapter = this.owner;
            NullChecks.checkNotNullParameter("this$0", adapter);
            adapter.getIapHelperObserver().disconnect();
      }
   }
}
