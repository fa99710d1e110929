package compat;

import I.d_2;

/**
 * Every acquire and release runs under one lock, so calls from several threads are serialized.
 */
public final class SynchronizedPool extends d_2 {
  public final Object lock = new Object();

  public SynchronizedPool() {
    super(12);
  }

  @Override
  public final Object a() {
    synchronized(lock) {
      Object result = super.a();
      return result;
    }
  }

  @Override
  public final boolean c(Object object) {
    synchronized(lock) {
      boolean result = super.c(object);
      return result;
    }
  }
}
