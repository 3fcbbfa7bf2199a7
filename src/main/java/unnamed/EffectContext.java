package unnamed;

import kotlin.coroutines.CoroutineContext;

/** A composition's parent context for its effects: the coroutine context its effect coroutines run in. */
public final class EffectContext {
    public final CoroutineContext coroutineContext;

    public EffectContext(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    /** The element of the effect coroutine context stored under key, or null. */
    @SuppressWarnings("unchecked")
    public Config get(ContextKey key) {
        return (Config) coroutineContext.get((CoroutineContext.Key) key);
    }
}
