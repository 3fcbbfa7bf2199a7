package unnamed;

/**
 * Base of saved states: keeps the source it was restored from, or null for a fresh state.
 */
public abstract class StateBase {
    public final StateSource source;

    public StateBase(StateSource source) {
        this.source = source;
    }

    public StateBase() {
        this(null);
    }
}
