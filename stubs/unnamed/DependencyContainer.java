/* Stand-in for Firebase components' container: hands out declared dependencies directly, as providers, as sets or deferred. */
package unnamed;

import java.util.Set;

public interface DependencyContainer {
    Object get(Class cls);

    Object getQualified(QualifiedType type);

    LazyProvider getProvider(Class cls);

    LazyProvider getQualifiedProvider(QualifiedType type);

    Set setOf(QualifiedType type);

    LazyProvider setOfProvider(QualifiedType type);

    DeferredValue getDeferred(QualifiedType type);
}
