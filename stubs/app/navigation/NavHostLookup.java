// Alias of androidx.navigation.fragment.NavHostFragment under the name the first commit calls it by
// (app.navigation.NavHostLookup), with just the member called. Hands on to the served class.
package app.navigation;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

public class NavHostLookup {
    protected NavHostLookup() {
    }

    public static NavController findNavController(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
