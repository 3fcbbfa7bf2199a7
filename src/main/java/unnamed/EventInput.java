package unnamed;

/**
 * A source of back events (system callbacks, key presses) attached to a dispatcher; it is told
 * whether the dispatcher has any enabled handler, so it can stop listening when none is.
 */
public interface EventInput {
    default void onHandlersChanged(boolean hasEnabledHandlers) {
    }
}
