/*
 * Holds one shared spacing cache key, created once at class load.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final CacheKey defaultSpacing = new CacheKey(15);
}
