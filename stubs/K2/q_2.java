package K2;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stand-in for the iterator-backed Sequence lambda behind kotlin's Iterator.asSequence (not public
 * in kotlin-stdlib), as the dead kotlin-stdlib copy app.sequence.SequencesKt constructs it.
 */
public final class q_2 implements Sequence {
    public final int kind;
    public final Iterator iterator;

    public q_2(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
