package ui.function;

import core.BaseFunction;

/**
 * A two-argument function. Both inputs and the result are untyped Object.
 */
public interface Combiner extends BaseFunction {
    Object combine(Object obj, Object obj2);
}
