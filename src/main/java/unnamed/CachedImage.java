package unnamed;

/**
 * An image as the memory caches hold it (TokenStore's strong cache, WeakCache).
 */
public interface CachedImage {
}
