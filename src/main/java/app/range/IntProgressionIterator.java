/*
 * Steps through an integer progression from first to last, returning each value as a primitive int
 * and ending once the last value has been returned.
 */
package app.range;

import kotlin.collections.IntIterator;

import java.util.NoSuchElementException;

public final class IntProgressionIterator extends IntIterator
{
    public final int end;
    public int next;
    public boolean hasMore;
    public final int step;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasElements = false;
        // A positive step needs first <= last and any other step needs first >= last; otherwise
        // the iterator starts exhausted, as with (3, 1, 1).
        if (step > 0) {
            if (first <= last) {
                hasElements = true;
            }
        } else if (first >= last) {
            hasElements = true;
        }
        this.hasMore = hasElements;
        this.next = hasElements ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final int nextInt() {
        int value = this.next;
        // Ending relies on next landing exactly on end, as the normalized last of a Kotlin
        // progression does: (1, 3, 1) yields 1, 2, 3 and then throws.
        if (value == this.end) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next = this.step + value;
        }
        return value;
    }
}
