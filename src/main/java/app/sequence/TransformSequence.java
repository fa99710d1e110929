package app.sequence;

import app.sequence.g_2;

import java.util.Iterator;

public final class TransformSequence implements g_2 {
  public final g_2 sequence;
  public final U2.l_2 predicate;
  public final int mode;

  /**
   * The one-argument form always filters with IsNullPredicate, so it drops null elements.
   */
  public TransformSequence(g_2 sequence) {
    this.mode = 0;
    // default predicate: the element is null
    IsNullPredicate predicate = IsNullPredicate.INSTANCE;
    this.sequence = sequence;
    this.predicate = predicate;
  }

  public TransformSequence(g_2 sequence, U2.l_2 predicate, int mode) {
    this.mode = mode;
    this.sequence = sequence;
    this.predicate = predicate;
  }

  @Override
  public final Iterator iterator() {
    // Mode 0 filters, mode 1 takes while the predicate holds, and any other value maps through the
    // predicate.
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
