/*
 * Function of one argument that returns true exactly when its argument is null; one shared
 * instance is kept.
 */
package app.sequence;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsNullPredicate extends Lambda implements Function1 {
  public static final IsNullPredicate INSTANCE = new IsNullPredicate(1);

  @Override
  public final Object invoke(Object k) {
    return k == null;
  }

  public IsNullPredicate(int arity) {
    super(arity);
  }
}
