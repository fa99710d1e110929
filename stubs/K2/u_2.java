// Alias of kotlin.collections.EmptySet under the name the first commit calls it by (K2.u_2): a is its
// INSTANCE.
package K2;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class u_2 {
    public static final Set a = EmptySet.INSTANCE;

    private u_2() {
    }
}
