/* Stand-in for Firebase components' component: the dependencies it declares and the events it publishes. */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class ComponentSpec {
    public final Set<Dependency> dependencies;
    public final Set<Class<?>> publishedEvents;

    public ComponentSpec(Set<Dependency> dependencies, Set<Class<?>> publishedEvents) {
        this.dependencies = Collections.unmodifiableSet(dependencies);
        this.publishedEvents = Collections.unmodifiableSet(publishedEvents);
    }
}
