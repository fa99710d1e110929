package K2;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin's CollectionsKt.throwIndexOverflow (internal, so Kotlin code can't call it),
 * as the dead kotlin-stdlib copy app.sequence.SeedSequenceIterator calls it.
 */
public final class k_2 {
    public static void D0() {
        CollectionsKt.throwIndexOverflow();
    }
}
