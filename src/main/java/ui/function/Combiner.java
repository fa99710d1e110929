/*
 * Two-argument function on plain Objects that is also typed as a Kotlin Function.
 */
package ui.function;

import kotlin.Function;

public interface Combiner extends Function {
    Object combine(Object obj, Object obj2);
}
