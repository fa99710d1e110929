/*
 * No-argument producer of an Object, typed as a Kotlin Function.
 */
package ui.function;

import kotlin.Function;

public interface Supplier extends Function {
    Object get();
}
