package app.runtime;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for the `{ seed }` lambda of kotlin's generateSequence (not public in kotlin-stdlib), as
 * the dead kotlin-stdlib copy app.sequence.SequencesKt constructs it (kind 3).
 */
public final class SeedFunction implements Function0 {
    public final int kind;
    public final Object value;

    public SeedFunction(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
