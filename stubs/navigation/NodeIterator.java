// Stand-in: navigation 2.3.5 (served) keeps the NavController context, NavDestination.buildDeepLinkIds
// and getDisplayName package-private and has no DeepLinkDestination; for ConjugateDao's
// NavDeepLinkBuilder role copy (navigation 2.4 internals), which nothing in the app constructs.
package navigation;

import java.util.Iterator;

/**
 * No remove() here, so it throws, while navigation's graph iterator removes the node.
 */
public class NodeIterator implements Iterator<NavigationDestination> {
    private final Iterator<NavigationDestination> nodes;

    public NodeIterator(NavigationGraph graph) {
        this.nodes = graph.nodes.iterator();
    }

    @Override
    public boolean hasNext() {
        return nodes.hasNext();
    }

    @Override
    public NavigationDestination next() {
        return nodes.next();
    }
}
