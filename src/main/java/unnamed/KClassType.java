package unnamed;

import java.util.Collection;
import java.util.Collections;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KCallable;

/**
 * A class as Kotlin reflection names it (a KClass without full reflection): its Java class and
 * names. The service locator takes it as a lookup key like a KClass.
 */
public class KClassType implements ClassBasedDeclarationContainer {
    public final Class jClass;

    public KClassType(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public Collection<KCallable<?>> getMembers() {
        return Collections.emptyList();
    }

    public String getSimpleName() {
        return this.jClass.getSimpleName();
    }

    public String getQualifiedName() {
        return this.jClass.getName();
    }

    /** The class as messages name it: "class a.b.C". */
    public String describe() {
        return toString();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassType && other.getClass() == getClass() && ((KClassType) other).jClass == this.jClass;
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + this.jClass.getName();
    }
}
