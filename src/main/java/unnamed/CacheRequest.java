package unnamed;

/**
 * A target's slot for cache entries: the entry it shows now (current), where work for it runs
 * (target: a View, Handler or Looper, see Callbacks.runOn), and the handle of the load still
 * pending for it, if any.
 */
public final class CacheRequest {
    public CacheEntry current;
    public final Object target;
    public CancelHandle pending;

    public CacheRequest(Object target) {
        this.target = target;
    }
}
