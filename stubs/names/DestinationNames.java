// Stand-in: navigation 2.3.5 (served) keeps the NavController context, NavDestination.buildDeepLinkIds
// and getDisplayName package-private and has no DeepLinkDestination; for ConjugateDao's
// NavDeepLinkBuilder role copy (navigation 2.4 internals), which nothing in the app constructs.
package names;

import android.content.Context;
import android.content.res.Resources;

public final class DestinationNames {
    /** The resource name of the id, or the id itself when it is not a resource. */
    public static String getDisplayName(Context context, int id) {
        // Unlike navigation, this looks up even ids below the resource range.
        try {
            return context.getResources().getResourceName(id);
        } catch (Resources.NotFoundException e) {
            return String.valueOf(id);
        }
    }
}
