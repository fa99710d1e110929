// Stand-in: navigation 2.3.5 (served) keeps the NavController context, NavDestination.buildDeepLinkIds
// and getDisplayName package-private and has no DeepLinkDestination; for ConjugateDao's
// NavDeepLinkBuilder role copy (navigation 2.4 internals), which nothing in the app constructs.
package navigation;

import android.os.Bundle;

public class NavDestinationArg {
    public int destinationId;
    public Bundle arguments;
}
