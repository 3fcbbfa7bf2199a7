/*
 * Abstract base for handlers that receive each Event through one callback.
 */
package unnamed;

public abstract class ActionHandler {
    public abstract void onEvent(Event event);
}
