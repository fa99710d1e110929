/*
 * Iterator that walks a SeedSequence in one of two ways, picked by constructor. The one-argument
 * form generates values: seed produces the first, nextFunction each successor, and the first null
 * ends the walk. The form with the extra Byte maps an inner sequence: seed holds that sequence,
 * and nextFunction receives each element with its index. The shared fields state and current
 * change meaning with kind.
 */
package app.sequence

import java.util.NoSuchElementException

import app.runtime.CollectionsInternals
class SeedSequenceIterator : Iterator<Any?> {
    // 0 walks a generated sequence, 1 walks an indexed, transformed sequence
    val kind: Int
    // the sequence being iterated
    val sequence: Sequence<*>
    // kind 0: -2 before the first value, -1 when the next value must be computed, 0 when done, 1 when a value is ready
    // kind 1: index of the next element
    var state: Int = 0
    // kind 0: the current value; kind 1: the underlying iterator
    var current: Any? = null

    /**
     * The Byte parameter only tells this overload apart from the other one; its value is never
     * read.
     */
    constructor(source: SeedSequence, dummy: Byte) {
        kind = 1
        sequence = source
        // The inner iterator is created once here and then shared by hasNext and next.
        current = (source.seed as Sequence<*>).iterator()
    }

    constructor(source: SeedSequence) {
        kind = 0
        sequence = source
        state = -2
    }

    // computes the next generated value, or the first one when nothing was produced yet
    fun computeNext() {
        val source = sequence as SeedSequence
        val next: Any?
        if (state == -2) {
            // With seed { 1 } and nextFunction { if (it < 3) it + 1 else null }, successive next
            // calls give 1, 2, 3, then the null after 3 sets state 0.
            next = (source.seed as () -> Any?)()
        } else {
            // current is non-null here, because state is -1 only after a ready (non-null) value was
            // returned.
            next = (source.nextFunction as (Any?) -> Any?)(current!!)
        }
        current = next
        // A null result ends the generated sequence, so kind 0 never yields null as an element.
        state = if (next == null) 0 else 1
    }

    operator override fun hasNext(): Boolean {
        when (kind) {
            0 -> {
                if (state < 0) {
                    // Computing only when state is negative means repeated hasNext calls evaluate
                    // nextFunction at most once per element.
                    computeNext()
                }
                return state == 1
            }

            else -> return (current as Iterator<*>).hasNext()
        }
    }

    operator override fun next(): Any? {
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result: Any = current as Any
                // Marks the value as consumed, so the next call computes its successor from current.
                state = -1
                return result
            }

            else -> {
                val transformer = (sequence as SeedSequence).nextFunction as (Int, Any?) -> Any?
                val index = state
                state = index + 1
                // state goes negative only after the index overflows past Int.MAX_VALUE.
                if (index < 0) {
                    CollectionsInternals.throwIndexOverflow()
                }
                // Inner elements a, b come out as transformer(0, a) then transformer(1, b).
                return transformer(index, (current as Iterator<*>).next())
            }
        }
    }
}
