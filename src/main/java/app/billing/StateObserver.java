/*
 * Keeps a ProductListFragment's cached billing state in step with the view model's LiveData, with
 * one instance per LiveData chosen by tag. Tag 0 stores a new product list, the other tags store
 * an unlock flag, and each change refreshes the fragment's list adapter.
 */
package app.billing;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import app.runtime.NullChecks;

public final class StateObserver implements Observer {
   public final ProductListFragment owner;
   public final int tag;

   public StateObserver(ProductListFragment fragment, int tag) {
      this.tag = tag;
      this.owner = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.tag) {
         case 0:
            List products2 = (List) value;
            ProductListFragment fragment3 = this.owner;
            NullChecks.checkNotNullParameter("this$0", fragment3);
            // A null list is ignored and the previous products stay; a new list both refreshes the
            // adapter and redraws every row.
            if (products2 != null) {
               fragment3.products = products2;
               fragment3.getListAdapter().refresh();
               fragment3.getListAdapter().notifyDataSetChanged();
            }
            return;
         case 1:
            Boolean premiumUnlocked = (Boolean) value;
            ProductListFragment fragment2 = this.owner;
            NullChecks.checkNotNullParameter("this$0", fragment2);
            // Tag 1, pro upgrade: the flag is compared first, so a repeated equal value does not
            // refresh the adapter.
            if (!Intrinsics.areEqual(fragment2.premiumUnlocked, premiumUnlocked)) {
               fragment2.premiumUnlocked = premiumUnlocked;
               fragment2.getListAdapter().refresh();
            }
            return;
         // Tag 2: tenses unlock, kept in subscribed.
         case 2:
            Boolean tenses = (Boolean) value;
            ProductListFragment fragment4 = this.owner;
            NullChecks.checkNotNullParameter("this$0", fragment4);
            if (!Intrinsics.areEqual(fragment4.subscribed, tenses)) {
               fragment4.subscribed = tenses;
               fragment4.getListAdapter().refresh();
            }
            return;
         // Any other tag: vocabulary unlock, kept in trialActive.
         default:
            Boolean vocabularyUnlocked = (Boolean) value;
            ProductListFragment fragment = this.owner;
            NullChecks.checkNotNullParameter("this$0", fragment);
            if (!Intrinsics.areEqual(fragment.trialActive, vocabularyUnlocked)) {
               fragment.trialActive = vocabularyUnlocked;
               fragment.getListAdapter().refresh();
            }
      }
   }
}
