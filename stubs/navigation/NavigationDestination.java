// Stand-in: navigation 2.3.5 (served) keeps the NavController context, NavDestination.buildDeepLinkIds
// and getDisplayName package-private and has no DeepLinkDestination; for ConjugateDao's
// NavDeepLinkBuilder role copy (navigation 2.4 internals), which nothing in the app constructs.
package navigation;

public class NavigationDestination {
    /** Stands for NavDestination.Companion. */
    public static int staticState;

    public int id;
    public NavigationGraph parent;

    /** Ids from the root graph down to this destination, starting below previous if it is one of them. */
    public int[] buildDeepLinkIds(NavigationDestination previous) {
        java.util.ArrayDeque<Integer> ids = new java.util.ArrayDeque<>();
        NavigationDestination current = this;
        // Navigation also stops early at a sibling of previous and adds just that id; this stub
        // has no such check.
        while (current != null && current != previous) {
            if (current.parent == null || current.parent.startDestinationId != current.id) {
                ids.addFirst(current.id);
            }
            current = current.parent;
        }
        int[] result = new int[ids.size()];
        int i = 0;
        for (int id : ids) {
            result[i++] = id;
        }
        return result;
    }
}
