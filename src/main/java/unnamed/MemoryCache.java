package unnamed;

/** The in-memory image cache: a size-bounded store backed by weakly held entries. */
public final class MemoryCache {
    public final TokenStore strongCache;
    public final WeakCache weakCache;

    public MemoryCache(TokenStore strongCache, WeakCache weakCache) {
        this.strongCache = strongCache;
        this.weakCache = weakCache;
    }
}
