/*
 * Lifecycle observer for HomeFragment in which kind selects the value being watched. Kind 0 takes
 * the product list; kinds 1, 2 and any other value take the Boolean unlock flags for the pro
 * upgrade, tenses and vocabulary. Each value is stored on the fragment. A new product list calls
 * notifyDataSetChanged on the list adapter, and a flag that is true calls refreshListAdapter.
 */
package app.ui.clicks;

import androidx.lifecycle.Observer;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.tasks.RecyclerAdapter;

import com.zenvalia.conjuu.ui.home.HomeFragment;

import java.util.List;

public final class HomeObserver implements Observer {
    public final int kind;
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                HomeFragment homeFragment = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment);
                // A null list is ignored and the previous products stay in place; a non-null list
                // needs listAdapter to be initialized, or the uninitialized-property error is
                // thrown after products has already been replaced.
                if (list != null) {
                    homeFragment.products = list;
                    RecyclerAdapter adapter = homeFragment.listAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("listAdapter");
                        throw null;
                    }
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                HomeFragment homeFragment2 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment2);
                // A null flag throws here, so it is never stored on the fragment.
                NullChecks.checkNotNullExpressionValue("it", bool);
                homeFragment2.proUpgradeUnlocked = bool;
                // False is stored without a refresh; for example, emitting true and then false
                // refreshes once, so the list keeps the state drawn for true while the field now
                // holds false.
                if (Intrinsics.areEqual(bool, true)) {
                    homeFragment2.refreshListAdapter();
                    return;
                }
                return;
            case 2:
                Boolean bool2 = (Boolean) obj;
                HomeFragment homeFragment3 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment3);
                NullChecks.checkNotNullExpressionValue("it", bool2);
                homeFragment3.tensesUnlocked = bool2;
                if (Intrinsics.areEqual(bool2, true)) {
                    homeFragment3.refreshListAdapter();
                    return;
                }
                return;
            default:
                Boolean bool3 = (Boolean) obj;
                HomeFragment homeFragment4 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment4);
                NullChecks.checkNotNullExpressionValue("it", bool3);
                homeFragment4.vocabularyUnlocked = bool3;
                if (Intrinsics.areEqual(bool3, true)) {
                    homeFragment4.refreshListAdapter();
                    return;
                }
                return;
        }
    }
}
