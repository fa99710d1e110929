/*
 * A mutable object box; its text form is the value's own, or "null" when the value is null.
 */
package app.runtime;

import java.io.Serializable;

public final class ObjectRef implements Serializable {

	public Object value;

	@Override
	public final String toString() {
		return String.valueOf(value);
	}
}
