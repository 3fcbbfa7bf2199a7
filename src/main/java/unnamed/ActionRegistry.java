/*
 * Abstract holder of a listener list and a current state; subclasses implement adding, removing
 * and reading that state.
 */
package unnamed;

public abstract class ActionRegistry {

    public final CallbackList listeners = new CallbackList(7);

    public abstract void addListener(ActionListener listener);

    public abstract ActionState currentState();

    public abstract void removeListener(ActionListener listener);
}
