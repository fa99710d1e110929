// Stand-in: navigation 2.3.5 (served) keeps the NavController context, NavDestination.buildDeepLinkIds
// and getDisplayName package-private and has no DeepLinkDestination; for ConjugateDao's
// NavDeepLinkBuilder role copy (navigation 2.4 internals), which nothing in the app constructs.
package navigation;

import android.content.Context;

public class NavigationController {
    public Context context;
    public NavigationGraph graph;

    public NavigationGraph getGraph() {
        // Null when unset; navigation's throws IllegalStateException instead.
        return graph;
    }
}
