package app.sequence;

import app.runtime.SeedFunction;

import app.runtime.IteratorSequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.runtime.NullChecks;

///////////////////////////////////////////////////////////////////////////////////////
// Sequence Entry Points
///////////////////////////////////////////////////////////////////////////////////////
public abstract class SequencesKt extends SequenceBase {

  /**
   * The iterator must not be null. The result is wrapped at most once in ConstrainedOnceSequence.
   */
  public static Sequence asSequence(Iterator iterator) {
    NullChecks.checkNotNullParameter("<this>", iterator);

    Sequence seq = new IteratorSequence(1, iterator);
    return (seq instanceof ConstrainedOnceSequence) ? seq : new ConstrainedOnceSequence(seq);
  }

  ////////////////////////////////////////////////////////////////////////////////////////

  public static final Sequence constrainOnce(Sequence sequence) {
    // Skipping an existing ConstrainedOnceSequence avoids stacking a second wrapper on each call.
    return ((sequence instanceof ConstrainedOnceSequence) ? sequence : new ConstrainedOnceSequence(sequence));
  }

  /**
   * Returns a sequence that yields elements of this sequence but skipping all `null` elements.
   *
   * The operation is _intermediate_ and _stateless_.
   **/
  public static TransformSequence filterNotNull(Sequence sequence) {
    return new TransformSequence(sequence);
  }

  /**
   * Returns the first element of the given sequence, or `null` if it has none.
   */
  public static Object firstOrNull(TransformSequence sequence) {
    // This always uses filter mode with the sequence's predicate, whatever its mode is, and
    // returns null when nothing passes.
    PredicateIterator iterator = new PredicateIterator(sequence);

    while (iterator.hasNext()) {
      Object element = iterator.next();
      return element;
    }
    return null;
  }

  /**
   * Returns a sequence of the results of the given function applied to each element of the original sequence,
   * skipping `null` results.
   */
  public static TransformSequence mapNotNull(Sequence sequence, Function1 pred) {
    // Mode 2 maps each element, and the outer default filter then drops the null results.
    TransformSequence seq = new TransformSequence(sequence, pred, 2);
    return new TransformSequence(
        seq
    );
  }

  /**
   * Creates a sequence from the given seed and nextFunction; when the seed is `null` the sequence is empty.
   */
  public static Sequence generateSequence(Object seed, Function1 nextFunction) {
    // A null seed yields the shared empty sequence. Otherwise the seed is wrapped in a SeedFunction before it
    // is stored.
    return seed == null ? EmptySequence.INSTANCE : new SeedSequence(new SeedFunction(3, seed), nextFunction, 0);
  }

  // Iterator -> iterator.toList()
  public static List toList(Sequence sequence) {
    Iterator iterator = sequence.iterator();
    // The empty and single-element cases return their own results; only two or more elements go
    // into a new ArrayList.
    if (!iterator.hasNext()) {
      return EmptyList.INSTANCE;
    }
    Object item1 = iterator.next();
    if (!iterator.hasNext()) {
      return CollectionsKt.listOf(item1);
    }
    ArrayList dest = new ArrayList();
    dest.add(item1);
    do {
      dest.add(iterator.next());
    } while (iterator.hasNext());
    return dest;
  }
}
