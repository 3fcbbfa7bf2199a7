package unnamed;

/**
 * The disk caches of the app: COMMON for what screens load, PREFETCHED for what is fetched ahead.
 */
public enum CacheType {
    COMMON,
    PREFETCHED
}
