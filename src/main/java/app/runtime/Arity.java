/*
 * Lets a function object report how many parameters it takes.
 */
package app.runtime;

import kotlin.Function;

public interface Arity extends Function {
	int getArity();
}
