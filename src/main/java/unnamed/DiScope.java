package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A scope of the locator: finds the Registration filed under a type, an optional name and this
 * scope's name, and hands out its instance. Factories resolve their own dependencies through it.
 */
public final class DiScope implements Resolver {
    public final NamedQualifier scopeQualifier;
    private final Map<String, Registration> registry = new ConcurrentHashMap<>();

    public DiScope(NamedQualifier scopeQualifier) {
        this.scopeQualifier = scopeQualifier;
    }

    /** The registry key: type name, binding name (empty without one) and scope name. */
    public static String keyOf(Class<?> type, NamedQualifier qualifier, NamedQualifier scopeQualifier) {
        return type.getName() + ':' + (qualifier != null ? qualifier.name : "") + ':' + scopeQualifier;
    }

    /** Adds the bindings of the modules; eager singletons are built once all are loaded. */
    public void load(List<ModuleBuilder> modules) {
        List<Registration> eager = new ArrayList<>();
        for (ModuleBuilder module : modules) {
            registry.putAll(module.registry);
            eager.addAll(module.bindings);
        }
        for (Registration registration : eager) {
            registration.get(this, null);
        }
    }

    /** Binds an instance that exists already (such as the Android context) to type. */
    public void declare(Class<?> type, Object instance) {
        Function2 constant = (scope, params) -> instance;
        BeanEntry entry = new BeanEntry(scopeQualifier, new ClassRef(type), null, constant, ScopeType.Singleton);
        registry.put(keyOf(type, null, scopeQualifier), new Registration(entry));
    }

    /**
     * The instance bound to type (a ClassRef, Class or KClass) and qualifier. params is null, a
     * DiParameters or a function returning one. Throws IllegalStateException without a binding.
     */
    public Object get(Object type, NamedQualifier qualifier, Object params) {
        Object instance = getOrNull(type, qualifier, params);
        if (instance == null) {
            throw new IllegalStateException("No definition found for type '" + ClassRef.javaClassOf(type).getName() + "'"
                    + (qualifier != null ? " and qualifier '" + qualifier + "'" : "") + ". Check your modules.");
        }
        return instance;
    }

    public Object getOrNull(Object type, NamedQualifier qualifier, Object params) {
        Registration registration = registry.get(keyOf(ClassRef.javaClassOf(type), qualifier, scopeQualifier));
        if (registration == null) {
            return null;
        }
        Object values = params instanceof Function0 ? ((Function0) params).invoke() : params;
        return registration.get(this, (DiParameters) values);
    }

    @Override
    public Object resolve(Object type, NamedQualifier qualifier, Object params) {
        return get(type, qualifier, params);
    }

    @Override
    public String toString() {
        return "['" + scopeQualifier + "']";
    }
}
