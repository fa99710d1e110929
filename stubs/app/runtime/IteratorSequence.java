package app.runtime;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Stand-in for the iterator-backed Sequence lambda behind kotlin's Iterator.asSequence (not public
 * in kotlin-stdlib), as the dead kotlin-stdlib copy app.sequence.SequencesKt constructs it.
 */
public final class IteratorSequence implements Sequence {
    public final int kind;
    public final Iterator iterator;

    public IteratorSequence(int kind, Iterator iterator) {
        this.kind = kind;
        this.iterator = iterator;
    }

    @Override
    public Iterator iterator() {
        return iterator;
    }
}
