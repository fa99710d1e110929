/*
 * Lazy sequence that pairs a source sequence with a one-argument function and picks its iterator
 * by mode. Mode 0 drops elements the function accepts, 1 yields elements while it accepts them,
 * and any other mode maps each element through it. The one-argument constructor uses mode 0 with
 * IsNullPredicate, dropping nulls.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformSequence implements Sequence {
  public final Sequence sequence;
  public final Function1 predicate;
  public final int mode;

  public TransformSequence(Sequence sequence) {
    this.mode = 0;
    // default predicate: the element is null
    IsNullPredicate predicate = IsNullPredicate.INSTANCE;
    this.sequence = sequence;
    this.predicate = predicate;
  }

  public TransformSequence(Sequence sequence, Function1 predicate, int mode) {
    this.mode = mode;
    this.sequence = sequence;
    this.predicate = predicate;
  }

  @Override
  public final Iterator iterator() {
    switch (mode) {
      case 0:
        return new PredicateIterator(this);
      case 1:
        return new PredicateIterator(this, (byte) 0);
      default:
        return new MapIterator(this);
    }
  }
}
