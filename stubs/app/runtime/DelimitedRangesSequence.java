package app.runtime;

import kotlin.sequences.Sequence;

/**
 * Stand-in for kotlin.text.DelimitedRangesSequence (package-private in kotlin-stdlib), the
 * parameter type of the dead kotlin-stdlib copy app.sequence.SequenceIterable. No members are used.
 */
public abstract class DelimitedRangesSequence implements Sequence {
}
