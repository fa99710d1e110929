// Alias of kotlin.collections.CollectionsKt under the name the first commit calls it by
// (app.collections.CollectionUtils2), with just the members called. Hands on to the served class.
package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public class CollectionUtils2 {
    protected CollectionUtils2() {
    }

    /** listOf */
    public static <T> List<T> asList(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static <T> List<T> listOf(T[] elements) {
        return CollectionsKt.listOf(elements);
    }
}
