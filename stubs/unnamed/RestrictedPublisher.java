/* Stand-in for Firebase components' restricted publisher: the publisher a component gets, limited to its declared events. */
package unnamed;

import java.util.Set;

public final class RestrictedPublisher implements EventPublisher {
    public final Set<Class<?>> allowedEvents;
    public final EventPublisher delegate;

    public RestrictedPublisher(Set<Class<?>> allowedEvents, EventPublisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }
}
