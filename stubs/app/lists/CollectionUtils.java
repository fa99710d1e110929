// Alias of kotlin.collections.CollectionsKt under the name the first commit calls it by
// (app.lists.CollectionUtils): unwrap is first.
package app.lists;

import java.util.List;

public final class CollectionUtils extends app.collections.CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T unwrap(List<? extends T> list) {
        return first(list);
    }
}
