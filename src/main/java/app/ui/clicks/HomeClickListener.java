/*
 * Click handler for HomeFragment, in which kind picks the action. Kind 0 navigates to the search
 * destination and kind 1 opens PrefsActivity. Kind 2 opens PrefsActivity with the goToReminders
 * extra and then closes the info box, and any other value only closes the info box. Closing the
 * info box stores 2 under "infoBoxState" in the default shared preferences and hides the footer
 * layout.
 */
package app.ui.clicks;

import com.zenvalia.conjuu.R;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import androidx.navigation.fragment.NavHostFragment;
import androidx.preference.PreferenceManager;

import app.runtime.NullChecks;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.MainContentBinding;

import com.zenvalia.conjuu.ui.home.HomeFragment;
import com.zenvalia.conjuu.ui.prefs.PrefsActivity;

public final class HomeClickListener implements View.OnClickListener {
    public final int kind;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment);
                NavHostFragment.findNavController(homeFragment).navigate(R.id.action_fragment_start_to_fragment_search, null);
                return;
            case 1:
                Fragment fragment1 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", fragment1);
                // Kinds 1 and 2 read the context with getContext, which returns null when the
                // fragment is not attached; the info-box steps use requireContext, which throws in
                // that case.
                Intent intent = new Intent(fragment1.getContext(), PrefsActivity.class);
                fragment1.startActivity(intent);
                return;
            case 2:
                HomeFragment homeFragment2 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment2);
                Intent intent2 = new Intent(homeFragment2.getContext(), PrefsActivity.class);
                intent2.putExtra("goToReminders", true);
                homeFragment2.startActivity(intent2);
                Context context = homeFragment2.requireContext();
                // apply writes in the background, so the new state may not yet be on disk when the
                // footer is hidden on the following lines.
                PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("infoBoxState", 2).apply();
                MainContentBinding binding = homeFragment2.getBinding();
                // The binding is null once the fragment's view is gone, and checkNotNull then
                // throws before the footer is touched.
                Intrinsics.checkNotNull(binding);
                binding.footerLayout.setVisibility(View.GONE);
                return;
            default:
                HomeFragment homeFragment3 = this.fragment;
                NullChecks.checkNotNullParameter("this$0", homeFragment3);
                Context context2 = homeFragment3.requireContext();
                PreferenceManager.getDefaultSharedPreferences(context2).edit().putInt("infoBoxState", 2).apply();
                MainContentBinding binding2 = homeFragment3.getBinding();
                Intrinsics.checkNotNull(binding2);
                binding2.footerLayout.setVisibility(View.GONE);
                return;
        }
    }
}
