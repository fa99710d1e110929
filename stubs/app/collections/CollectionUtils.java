// Two members of kotlin.collections.CollectionsKt as the first commit calls them, without the argument
// kotlin fills in by default (the served methods take it): collectionSizeOrDefault's 10 and random's
// Random.Default. Hands on to the served class; CollectionsKt's other members are called directly.
package app.collections;

import java.util.Collection;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }

    public static <T> T random(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }
}
