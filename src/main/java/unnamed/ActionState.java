package unnamed;

/**
 * An install button that offers an action (action: open, update or get/buy). Elsewhere an action
 * state only keeps a current position (for example of a scrolled list), read with getCurrent.
 */
public class ActionState implements InstallUiState {
    public final StoreAction action;
    private volatile int current;

    public ActionState(StoreAction action) {
        this.action = action;
    }

    /** A state that offers no store action, only a current position. */
    public ActionState() {
        this(null);
    }

    public Integer getCurrent() {
        return current;
    }

    public Object current() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other != null && other.getClass() == ActionState.class && getClass() == ActionState.class
                && java.util.Objects.equals(action, ((ActionState) other).action) && current == ((ActionState) other).current);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(action) * 31 + current;
    }

    @Override
    public String toString() {
        return action != null ? "Action(" + action + ")" : "ActionState(current=" + current + ")";
    }
}
