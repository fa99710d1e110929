package app.runtime;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Stand-in for kotlin.jvm.internal.Reflection's factory, which is private there. Used only by the
 * dead kotlin-stdlib copies CallableReference and LambdaBase for their null check.
 */
public final class ReflectionSupport {
    /**
     * Always the plain factory; Kotlin's Reflection uses kotlin-reflect's implementation when that
     * is present.
     */
    public static final ReflectionFactory factory = new ReflectionFactory();
}
