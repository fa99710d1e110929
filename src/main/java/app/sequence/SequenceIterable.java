/*
 * Adapts a Sequence into a java.lang.Iterable for for-each loops; each iterator call asks the
 * sequence for a new iterator.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class SequenceIterable implements Iterable, KMappedMarker {
  public final Sequence sequence;

  public SequenceIterable(app.runtime.DelimitedRangesSequence sequence) {
    this.sequence = sequence;
  }

  @Override
  public final Iterator iterator() {
    return sequence.iterator();
  }
}
