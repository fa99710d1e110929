/*
 * Sequence with no elements. Each iterator call returns the shared Kotlin EmptyIterator, and one
 * shared instance serves all callers.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;

import kotlin.sequences.Sequence;

import java.util.Iterator;

///////////////////////////////////////////////////////////////////////////////////////
// Empty Sequence
///////////////////////////////////////////////////////////////////////////////////////
public final class EmptySequence implements Sequence {

  public static final EmptySequence INSTANCE = new EmptySequence();

  @Override
  public final Iterator iterator() {
    return EmptyIterator.INSTANCE;
  }
}
