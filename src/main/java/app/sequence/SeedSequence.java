package app.sequence;

import app.sequence.e_2;
import app.sequence.g_2;

import java.util.Iterator;

/**
 * Any mode other than 0 selects the second e_2 constructor.
 */
public final class SeedSequence implements g_2 {
  public final Object seed;
  public final J2.a_2 nextFunction;
  public final int mode;

  public SeedSequence(Object seed, J2.a_2 nextFunction, int mode) {
    this.mode = mode;
    this.seed = seed;
    this.nextFunction = nextFunction;
  }

  @Override
  public final Iterator iterator() {
    switch (mode) {
      case 0:
        return new e_2(this);
      default:
        return new e_2(this, (byte) 0);
    }
  }
}
