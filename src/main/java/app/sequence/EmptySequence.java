package app.sequence;

import K2.r_2;

import app.sequence.g_2;

import java.util.Iterator;

///////////////////////////////////////////////////////////////////////////////////////
// Empty Sequence
///////////////////////////////////////////////////////////////////////////////////////
public final class EmptySequence implements g_2 {

  /**
   * Stateless, so one shared instance serves every empty result, including generateSequence with a
   * null seed.
   */
  public static final EmptySequence INSTANCE = new EmptySequence();

  @Override
  public final Iterator iterator() {
    return r_2.a;
  }
}
