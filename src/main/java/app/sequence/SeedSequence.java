/*
 * Lazy sequence holding a seed object and a function for producing following values. Each iterator
 * call builds a new SeedSequenceIterator over this object, so separate iterations don't share an
 * iterator.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;

import kotlin.Function;

/**
 * Any mode other than 0 selects the second SeedSequenceIterator constructor.
 */
public final class SeedSequence implements Sequence {
  public final Object seed;
  public final Function nextFunction;
  public final int mode;

  public SeedSequence(Object seed, Function nextFunction, int mode) {
    this.mode = mode;
    this.seed = seed;
    this.nextFunction = nextFunction;
  }

  @Override
  public final Iterator iterator() {
    switch (mode) {
      case 0:
        return new SeedSequenceIterator(this);
      default:
        return new SeedSequenceIterator(this, (byte) 0);
    }
  }
}
