package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * One binding of the locator: the type it is looked up by, its optional name, the scope it lives
 * in, the factory (scope, parameters) -> instance that builds it, and how long instances live.
 * boundTypes lists the further types the same instance is found under.
 */
public final class BeanEntry {
    public final NamedQualifier scopeQualifier;
    public final ClassRef primaryType;
    public final NamedQualifier qualifier;
    public final Function2 factory;
    public final ScopeType kind;
    public final List<ClassRef> boundTypes = new ArrayList<>();

    public BeanEntry(NamedQualifier scopeQualifier, ClassRef primaryType, NamedQualifier qualifier, Function2 factory, ScopeType kind) {
        this.scopeQualifier = scopeQualifier;
        this.primaryType = primaryType;
        this.qualifier = qualifier;
        this.factory = factory;
        this.kind = kind;
    }

    /** Also files this binding under type; the caller adds the matching registry key. */
    public void dependsOn(ClassRef type) {
        boundTypes.add(type);
    }

    /** Builds a new instance from the scope, handing the parameters to the factory. */
    public Object create(DiScope scope, DiParameters params) {
        return factory.invoke(scope, params);
    }

    @Override
    public String toString() {
        return "[" + kind + ": '" + primaryType.qualifiedName() + "'" + (qualifier != null ? ",qualifier:" + qualifier : "") + "]";
    }
}
