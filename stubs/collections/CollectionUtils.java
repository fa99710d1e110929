// Alias of kotlin.collections.CollectionsKt under the name the first commit calls it by
// (collections.CollectionUtils): toIntArray is app.collections.CollectionUtils's, pickElement is random.
package collections;

import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

public final class CollectionUtils extends app.collections.CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T pickElement(Collection<? extends T> collection) {
        return CollectionsKt.random(collection, Random.Default);
    }
}
