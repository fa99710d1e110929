/*
 * Iterates a TransformSequence lazily in one of two modes: mode 0 skips every element its
 * predicate accepts, and mode 1 yields elements until the first one the predicate rejects. The
 * state field is -1 when the next element is not yet known, 1 when nextItem holds it, and 0 when
 * iteration is over. hasNext and next both compute only on -1, so repeated hasNext calls don't
 * advance the source.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class PredicateIterator implements Iterator, KMappedMarker {
  public final Iterator iterator;
  public final Sequence sequence;
  public int state;
  public Object nextItem;
  /**
   * 0 from the one-argument constructor, 1 from the constructor with the byte argument; the byte
   * value itself is not read.
   */
  public final int mode;

  public PredicateIterator(TransformSequence sequence) {
    this.mode = 0;
    this.sequence = sequence;
    this.iterator = sequence.sequence.iterator();
    this.state = -1;
  }

  public PredicateIterator(TransformSequence sequence, byte ignored) {
    this.mode = 1;
    this.sequence = sequence;
    this.iterator = sequence.sequence.iterator();
    this.state = -1;
  }

  /**
   * Pulls source elements until one is rejected by the predicate; with IsNullPredicate this drops
   * nulls. Example: [a, null, b] yields a, then b.
   */
  public void computeNextFiltered() {
    while (true) {
      if (!iterator.hasNext()) {
        state = 0;
        return;
      }
      Object item = iterator.next();

      // skip every element the predicate accepts
      if (!(Boolean) ((TransformSequence) sequence).predicate.invoke(item)) {
        nextItem = item;
        state = 1;
        return;
      }
    }
  }

  /**
   * Takes one source element; once the predicate rejects one or the source ends, state stays 0 and
   * later calls don't read the source again.
   */
  public void computeTakeWhile() {
    if (iterator.hasNext()) {
      Object item = iterator.next();
      // stop at the first element the predicate rejects
      if ((Boolean) ((TransformSequence) sequence).predicate.invoke(item)) {
        state = 1;
        nextItem = item;
        return;
      }
    }
    state = 0;
  }

  @Override
  public final boolean hasNext() {
    switch (mode) {
      case 0:
        if (state == -1) computeNextFiltered();
        return state == 1;
      default:
        if (state == -1) computeTakeWhile();
        return state == 1;
    }
  }

  @Override
  public final Object next() {
    switch (mode) {
      case 0: {
        if (state == -1) computeNextFiltered();
        if (state == 0) throw new NoSuchElementException();
        Object result = nextItem;
        // Cleared so the iterator stops holding the returned element; state -1 makes the next call
        // compute again.
        nextItem = null;
        state = -1;
        return result;
      }
      default: {
        if (state == -1) computeTakeWhile();
        if (state == 0) throw new NoSuchElementException();
        Object result = nextItem;
        nextItem = null;
        state = -1;
        return result;
      }
    }
  }

  @Override
  public final void remove() {
    switch (mode) {
      case 0:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      default:
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
  }
}
