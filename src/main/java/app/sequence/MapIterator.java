/*
 * Iterates a TransformSequence by passing each element of the source sequence through its function
 * and returning the result. hasNext defers to the source iterator, so null results are returned
 * too; remove is not supported.
 */
package app.sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MapIterator implements Iterator, KMappedMarker {
  public final TransformSequence sequence;
  public final Iterator iterator;

  public MapIterator(TransformSequence sequence) {
    this.sequence = sequence;
    this.iterator = sequence.sequence.iterator();
  }

  @Override
  public final boolean hasNext() {
    return iterator.hasNext();
  }

  @Override
  public final Object next() {
    return sequence.predicate.invoke(iterator.next());
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
