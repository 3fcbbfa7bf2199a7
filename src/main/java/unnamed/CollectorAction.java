package unnamed;

/** An action handed to a UI collector. */
public final class CollectorAction {
    public final Object value;

    public CollectorAction(Object value) {
        this.value = value;
    }
}
