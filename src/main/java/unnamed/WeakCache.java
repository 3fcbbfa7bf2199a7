package unnamed;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The weak image memory cache: images that left the strong cache (or were too large for it) stay
 * readable here until the garbage collector takes them. Cleared references are swept every
 * cleanupInterval writes.
 */
public final class WeakCache {
    private final int cleanupInterval;
    private final HashMap<Object, WeakReference<CacheEntry>> entries = new HashMap<>();
    private int writes;

    /** The second argument is unused. */
    public WeakCache(int cleanupInterval, byte unused) {
        this.cleanupInterval = cleanupInterval;
    }

    /** Holds value (with its extras and size in bytes) weakly under key. */
    public synchronized void put(CacheKey key, CachedImage value, Map extras, long size) {
        entries.put(key, new WeakReference<>(new CacheEntry(value, extras, size)));
        if (++writes >= cleanupInterval) {
            writes = 0;
            Iterator<WeakReference<CacheEntry>> it = entries.values().iterator();
            while (it.hasNext()) {
                if (it.next().get() == null) {
                    it.remove();
                }
            }
        }
    }

    /** The entry under key, or null when absent or collected. */
    public synchronized CacheEntry get(CacheKey key) {
        WeakReference<CacheEntry> ref = entries.get(key);
        CacheEntry entry = ref == null ? null : ref.get();
        if (ref != null && entry == null) {
            entries.remove(key);
        }
        return entry;
    }
}
