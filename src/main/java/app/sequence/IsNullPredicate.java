package app.sequence;

/**
 * Returns a Boolean that is true only for null, so filter mode uses it to drop nulls.
 */
public final class IsNullPredicate extends V2.f implements U2.l_2 {
  public static final IsNullPredicate INSTANCE = new IsNullPredicate(1);

  @Override
  public final Object i(Object k) {
    return k == null;
  }

  public IsNullPredicate(int arity) {
    super(arity);
  }
}
