/*
 * Static wrappers over the null-tolerant equality and combined hash helpers of java.util.Objects.
 */
package compat;

import java.util.Objects;

public abstract class ObjectsCompat {
  public static boolean equal(Object a, Object b) {
   return Objects.equals(a, b);
 }

  public static int hash(Object... object) {
    return Objects.hash(object);
  }
}
