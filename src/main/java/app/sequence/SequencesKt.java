package app.sequence;

import C0.y;

import K2.q_2;
import K2.s;

import app.sequence.a_2;
import app.sequence.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

///////////////////////////////////////////////////////////////////////////////////////
// Sequence Entry Points
///////////////////////////////////////////////////////////////////////////////////////
public abstract class SequencesKt extends SequenceBase {

  /**
   * The iterator must not be null. The result is wrapped at most once in a_2.
   */
  public static g_2 asSequence(Iterator iterator) {
    V2.e_2.e("<this>", iterator);

    g_2 seq = new q_2(1, iterator);
    return (seq instanceof a_2) ? seq : new a_2(seq);
  }

  ////////////////////////////////////////////////////////////////////////////////////////

  public static final g_2 constrainOnce(g_2 sequence) {
    // Skipping an existing a_2 avoids stacking a second wrapper on each call.
    return ((sequence instanceof a_2) ? sequence : new a_2(sequence));
  }

  /**
   * Returns a sequence that yields elements of this sequence but skipping all `null` elements.
   *
   * The operation is _intermediate_ and _stateless_.
   **/
  public static TransformSequence filterNotNull(g_2 sequence) {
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
  public static TransformSequence mapNotNull(g_2 sequence, U2.l_2 pred) {
    // Mode 2 maps each element, and the outer default filter then drops the null results.
    TransformSequence seq = new TransformSequence(sequence, pred, 2);
    return new TransformSequence(
        seq
    );
  }

  /**
   * Creates a sequence from the given seed and nextFunction; when the seed is `null` the sequence is empty.
   */
  public static g_2 generateSequence(Object seed, U2.l_2 nextFunction) {
    // A null seed yields the shared empty sequence. Otherwise the seed is wrapped in a y before it
    // is stored.
    return seed == null ? EmptySequence.INSTANCE : new SeedSequence(new y(3, seed), nextFunction, 0);
  }

  // Iterator -> iterator.toList()
  public static List toList(g_2 sequence) {
    Iterator iterator = sequence.iterator();
    // The empty and single-element cases return their own results; only two or more elements go
    // into a new ArrayList.
    if (!iterator.hasNext()) {
      return s.a;
    }
    Object item1 = iterator.next();
    if (!iterator.hasNext()) {
      return U0.q_2.O(item1);
    }
    ArrayList dest = new ArrayList();
    dest.add(item1);
    do {
      dest.add(iterator.next());
    } while (iterator.hasNext());
    return dest;
  }
}
