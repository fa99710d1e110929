/*
 * One-argument mapping from Object to Object, typed as a Kotlin Function.
 */
package ui.function;

import kotlin.Function;

public interface Transformer extends Function {
    Object transform(Object obj);
}
