// Alias of kotlin.collections.CollectionsKt under the name the first commit calls it by
// (app.collections.CollectionUtils), with just the members called (firstValue is first, and
// collectionSizeOrDefault takes kotlin's default of 10); the other CollectionUtils names extend it.
// Hands on to the served class.
package app.collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public class CollectionUtils {
    protected CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    /** random, with kotlin's default Random.Default */
    public static <T> T random(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, kotlin.random.Random.Default);
    }

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstValue(List<? extends T> list) {
        return first(list);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static int[] toIntArray(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
