package unnamed;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

/**
 * A module of the locator as its definition block fills it: registry maps each lookup key
 * (type:name:scope) to its Registration, and bindings holds the singletons built as soon as the
 * locator starts.
 */
public final class ModuleBuilder {
    public final Map<String, Registration> registry = new HashMap<>();
    public final LinkedHashSet<Registration> bindings = new LinkedHashSet<>();

    /** Runs a module's definition block on a new builder. */
    public static ModuleBuilder of(UnaryFunction definition) {
        ModuleBuilder builder = new ModuleBuilder();
        definition.invoke(builder);
        return builder;
    }

    /** Files the registration under its binding's own type, name and scope. */
    public void register(Registration registration) {
        BeanEntry entry = registration.beanDefinition;
        registry.put(DiScope.keyOf(entry.primaryType.jClass, entry.qualifier, entry.scopeQualifier), registration);
    }
}
