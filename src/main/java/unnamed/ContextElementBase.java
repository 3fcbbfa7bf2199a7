package unnamed;

/** Base of a coroutine context element that sits under a fixed key (Kotlin's AbstractCoroutineContextElement). */
public abstract class ContextElementBase implements Config {
    private final ContextKey key;

    protected ContextElementBase(ContextKey key) {
        this.key = key;
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }
}
