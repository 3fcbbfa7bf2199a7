package unnamed;

/**
 * The state of a data store as its users see it: the current value, and whether its initializers
 * have finished (after that, initializer updates are refused).
 */
public final class DataStoreState {
    public volatile Object value;
    public volatile boolean initialized;

    public DataStoreState(Object value) {
        this.value = value;
    }

    /** Marks the initializers done; from now on only ordinary updates change the value. */
    public void markInitialized() {
        this.initialized = true;
    }
}
