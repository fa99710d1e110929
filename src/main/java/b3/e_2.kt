package b3

import app.sequence.SeedSequence
import java.util.NoSuchElementException

class e_2 : Iterator<Any?> {
    // 0 walks a generated sequence, 1 walks an indexed, transformed sequence
    val a: Int
    // the sequence being iterated
    val d: Sequence<*>
    // kind 0: -2 before the first value, -1 when the next value must be computed, 0 when done, 1 when a value is ready
    // kind 1: index of the next element
    var b: Int = 0
    // kind 0: the current value; kind 1: the underlying iterator
    var c: Any? = null

    /**
     * The Byte parameter only tells this overload apart from the other one; its value is never
     * read.
     */
    constructor(source: SeedSequence, dummy: Byte) {
        a = 1
        d = source
        c = (source.seed as Sequence<*>).iterator()
    }

    constructor(source: SeedSequence) {
        a = 0
        d = source
        b = -2
    }

    // computes the next generated value, or the first one when nothing was produced yet
    fun a() {
        val source = d as SeedSequence
        val next: Any?
        if (b == -2) {
            next = (source.seed as () -> Any?)()
        } else {
            // c is non-null here, because b is -1 only after a ready (non-null) value was
            // returned.
            next = (source.nextFunction as (Any?) -> Any?)(c!!)
        }
        c = next
        // A null result ends the generated sequence, so kind 0 never yields null as an element.
        b = if (next == null) 0 else 1
    }

    operator override fun hasNext(): Boolean {
        when (a) {
            0 -> {
                if (b < 0) {
                    a()
                }
                return b == 1
            }

            else -> return (c as Iterator<*>).hasNext()
        }
    }

    operator override fun next(): Any? {
        when (a) {
            0 -> {
                if (b < 0) {
                    a()
                }
                if (b == 0) {
                    throw NoSuchElementException()
                }
                val result: Any = c as Any
                // Marks the value as consumed, so the next call computes its successor from c.
                b = -1
                return result
            }

            else -> {
                val transformer = (d as SeedSequence).nextFunction as (Int, Any?) -> Any?
                val index = b
                b = index + 1
                // b goes negative only after the index overflows past Int.MAX_VALUE.
                if (index < 0) {
                    K2.k_2.D0()
                }
                return transformer(index, (c as Iterator<*>).next())
            }
        }
    }
}
