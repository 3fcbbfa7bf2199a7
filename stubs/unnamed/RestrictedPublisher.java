/* Stand-in for Firebase components' restricted publisher: the publisher a component gets, limited to its declared events. */
package unnamed;

public final class RestrictedPublisher implements EventPublisher {
}
