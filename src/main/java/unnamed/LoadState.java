package unnamed;

/** Data loaded for a key; a new state is published only when key or data changes. */
public final class LoadState {
    public final Object key;
    public final Object data;

    public LoadState(Object key, Object data) {
        this.key = key;
        this.data = data;
    }
}
