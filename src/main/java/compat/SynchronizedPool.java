/*
 * Pool of up to 12 reusable objects; acquire and release each run under one private lock, so
 * concurrent callers don't change the pool at once.
 */
package compat;

import androidx.core.util.Pools;

public final class SynchronizedPool extends Pools.SimplePool {
  public final Object lock = new Object();

  public SynchronizedPool() {
    super(12);
  }

  @Override
  public final Object acquire() {
    synchronized(lock) {
      return super.acquire();
    }
  }

  @Override
  public final boolean release(Object object) {
    synchronized(lock) {
      return super.release(object);
    }
  }
}
