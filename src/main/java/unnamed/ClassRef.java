package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;

/**
 * A class as a lookup key (Kotlin's KClass in the locator and the serializers): equal when the
 * Java classes are equal.
 */
public final class ClassRef {
    public final Class<?> jClass;

    public ClassRef(Class<?> jClass) {
        this.jClass = jClass;
    }

    /** The Java class behind any class reference the callers pass: ClassRef, Class or KClass. */
    public static Class<?> javaClassOf(Object ref) {
        if (ref instanceof ClassRef) {
            return ((ClassRef) ref).jClass;
        }
        if (ref instanceof Class) {
            return (Class<?>) ref;
        }
        if (ref instanceof ClassBasedDeclarationContainer) {
            return ((ClassBasedDeclarationContainer) ref).getJClass();
        }
        if (ref instanceof KClass) {
            return JvmClassMappingKt.getJavaClass((KClass) ref);
        }
        throw new IllegalArgumentException("Not a class reference: " + ref);
    }

    public String qualifiedName() {
        return jClass.getName();
    }

    public String simpleName() {
        return jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jClass.getName();
    }
}
