package ui.function;

import core.BaseFunction;

/**
 * A value source with no arguments. The result is an untyped Object.
 */
public interface Supplier extends BaseFunction {
    Object get();
}
