/*
 * Base for lambda objects that fixes their parameter count at construction and renders their text
 * through LambdaRenderer.
 */
package app.runtime;

import java.io.Serializable;


public abstract class LambdaBase implements Arity, Serializable {
	public final int arity;

	public LambdaBase(int arity) {
		this.arity = arity;
	}

	@Override
	public final int getArity() {
		return arity;
	}

	@Override
	public final String toString() {
		// null check of the reflection factory
		ReflectionSupport.factory.getClass();
		String rendered = LambdaRenderer.renderLambdaToString(this);
		// The rendered text goes through a non-null check before it is returned.
		NullChecks.checkNotNullExpressionValue("renderLambdaToString(...)", rendered);
		return rendered;
	}
}
