package ui.function;

import core.BaseFunction;

/**
 * A one-argument function. Both the input and the result are untyped Object.
 */
public interface Transformer extends BaseFunction {
    Object transform(Object obj);
}
