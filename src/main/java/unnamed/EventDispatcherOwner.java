package unnamed;

/**
 * A screen (activity or dialog) that owns a back-event dispatcher (a ResourceHolder of kind 4).
 */
public interface EventDispatcherOwner {
}
