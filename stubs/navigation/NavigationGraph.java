// Stand-in: navigation 2.3.5 (served) keeps the NavController context, NavDestination.buildDeepLinkIds
// and getDisplayName package-private and has no DeepLinkDestination; for ConjugateDao's
// NavDeepLinkBuilder role copy (navigation 2.4 internals), which nothing in the app constructs.
package navigation;

import java.util.ArrayList;

public class NavigationGraph extends NavigationDestination {
    public final ArrayList<NavigationDestination> nodes = new ArrayList<>();
    public int startDestinationId;
}
