// Alias of kotlin.collections.CollectionsKt under the name the first commit calls it by (K2.j_2), with
// just the member called: L0 is first. Hands on to the served class.
package K2;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j_2 {
    private j_2() {
    }

    public static <T> T L0(List<? extends T> list) {
        return CollectionsKt.first(list);
    }
}
