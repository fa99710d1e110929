package app.runtime;

import app.functions.Function;

/**
 * A function that reports how many parameters it takes.
 */
public interface Arity extends Function {
	int getArity();
}
