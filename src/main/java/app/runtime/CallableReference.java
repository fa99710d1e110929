/*
 * Holds what a callable reference knows about its target (receiver, owning class, name, signature)
 * and can build a handle for the owning class without full reflection. The kind of handle depends
 * on isTopLevel: top-level owners get the local reflection-free ClassReference, and other owners
 * get the Kotlin internal one.
 */
package app.runtime;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Being transient, this is not serialized, so it reads back as null after deserialization.
     */
    public transient KCallable reflected;
    public final Object receiver;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean isTopLevel) {
        this.receiver = receiver;
        this.ownerClass = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final ClassBasedDeclarationContainer computeKClass() {
        Class ownerClass = this.ownerClass;
        ClassBasedDeclarationContainer kClass;
        // When there is no owner class, the result is a null container rather than an exception.
        if (ownerClass == null) {
            kClass = null;
        } else if (this.isTopLevel) {
            // null check of the reflection factory
            ReflectionSupport.factory.getClass();
            kClass = new ClassReference(ownerClass);
        } else {
            ReflectionSupport.factory.getClass();
            kClass = new kotlin.jvm.internal.ClassReference(ownerClass);
        }

        return kClass;
    }

}
