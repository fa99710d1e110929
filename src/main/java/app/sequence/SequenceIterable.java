package app.sequence;

import app.sequence.g_2;

import java.util.Iterator;

/**
 * Lets a sequence drive a for-each loop by delegating iteration to it unchanged.
 */
public final class SequenceIterable implements Iterable, W2.a_2 {
  public final g_2 sequence;

  public SequenceIterable(c3.b_2 sequence) {
    this.sequence = sequence;
  }

  @Override
  public final Iterator iterator() {
    return sequence.iterator();
  }
}
