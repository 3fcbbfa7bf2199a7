package unnamed;

/**
 * Gives the app's disk caches: create makes (or opens) one by name with a size limit in bytes,
 * get gives the one of a type.
 */
public interface CacheProvider {
    Object create(String name, long maxSizeBytes);

    Object get(CacheType type);
}
