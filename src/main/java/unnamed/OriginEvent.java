package unnamed;

/**
 * Where a logged event came from, as a transport request's external context tells it.
 */
public abstract class OriginEvent {
}
