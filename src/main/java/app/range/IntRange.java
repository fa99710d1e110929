/*
 * Represents a closed integer range with a step, where a range whose first exceeds its last is
 * empty and all empty ranges compare equal.
 */
package app.range;

import kotlin.ranges.IntProgression;

public final class IntRange extends IntProgression
{
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }


    public final boolean contains(int i) {
        return getFirst() <= i && i <= getLast();
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IntRange) {
            // The step is never compared, and when both ranges are empty the bounds are skipped
            // too, so new IntRange(5, 2, 1) equals EMPTY.
            if (!isEmpty() || !((IntRange)other).isEmpty()) {
                IntRange range = (IntRange)other;
                if (getFirst() != range.getFirst() || getLast() != range.getLast()) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals; otherwise
        // 2..7 gives 2 * 31 + 7 = 69.
        return isEmpty() ? -1 : getFirst() * 31 + getLast();
    }

    @Override
    public final boolean isEmpty() {
        return getFirst() > getLast();
    }

    @Override
    public final String toString() {
        return getFirst() + ".." + getLast();
    }
}
