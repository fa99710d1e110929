// Alias of androidx.navigation.fragment.NavHostFragment under the name the first commit calls it by
// (navigation.NavHostLookup); its member is app.navigation.NavHostLookup's.
package navigation;

public final class NavHostLookup extends app.navigation.NavHostLookup {
    private NavHostLookup() {
    }
}
