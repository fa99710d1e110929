// Alias of androidx.navigation.fragment.NavHostFragment under the name the first commit calls it by
// (app.nav.NavHostLookup); its member is app.navigation.NavHostLookup's.
package app.nav;

public final class NavHostLookup extends app.navigation.NavHostLookup {
    private NavHostLookup() {
    }
}
