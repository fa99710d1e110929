/*
 * A mutable int box whose text form is just its current value.
 */
package app.runtime;

import java.io.Serializable;

public final class IntRef implements Serializable {
	public int value;

	@Override
	public final String toString() {
		return String.valueOf(this.value);
	}
}
