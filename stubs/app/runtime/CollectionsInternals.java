package app.runtime;

import kotlin.collections.CollectionsKt;

/**
 * Stand-in for kotlin's CollectionsKt.throwIndexOverflow (internal, so Kotlin code can't call it),
 * as the dead kotlin-stdlib copy app.sequence.SeedSequenceIterator calls it.
 */
public final class CollectionsInternals {
    private CollectionsInternals() {
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }
}
