/*
 * Wraps a Java class as a Kotlin declaration container for builds without kotlin-reflect. It
 * exposes the class, equality and a text form, but no members.
 */
package app.runtime;

import java.util.Collection;

import kotlin.jvm.KotlinReflectionNotSupportedError;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;

public final class ClassReference implements ClassBasedDeclarationContainer {
	public final Class<?> jClass;

	public ClassReference(Class<?> jClass) {
		NullChecks.checkNotNullParameter("jClass", jClass);
		this.jClass = jClass;
	}

	@Override
	public final Class getJClass() {
		return this.jClass;
	}

	/** As kotlin's PackageReference: members need kotlin-reflect. */
	@Override
	public final Collection getMembers() {
		throw new KotlinReflectionNotSupportedError();
	}

	/**
	 * Equal only to another ClassReference of this type that wraps an equal class; hashCode uses
	 * that same class, so equals and hashCode stay consistent.
	 */
	@Override
	public final boolean equals(Object obj) {
		if (obj instanceof ClassReference) {
			Class cls = ((ClassReference)obj).jClass;
			if (Intrinsics.areEqual(this.jClass, cls)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		return this.jClass.hashCode();
	}

	@Override
	public final String toString() {
		// For String.class this gives "class java.lang.String (Kotlin reflection is not
		// available)".
		return this.jClass.toString() + " (Kotlin reflection is not available)";
	}

}
