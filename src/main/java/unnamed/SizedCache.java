package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The strong image memory cache of a TokenStore: CacheEntries in least-recently-used order, up to
 * maxSize bytes. An entry that is evicted or replaced moves to the owner's WeakCache.
 */
public final class SizedCache {
    public final TokenStore owner;
    public final long maxSize;
    public final LinkedHashMap entries = new LinkedHashMap(0, 0.75f, true);
    public long currentSize;

    public SizedCache(TokenStore owner, long maxSize) {
        this.owner = owner;
        this.maxSize = maxSize;
    }

    /** The bytes held now. */
    public long size() {
        return currentSize;
    }

    /** The size of one entry (a CacheEntry) in bytes. */
    public long sizeOf(Object key, Object entry) {
        return ((CacheEntry) entry).size;
    }

    /** Hands the removed entry to the weak cache. */
    public void onEntryRemoved(Object key, Object removed, Object replacement) {
        CacheEntry entry = (CacheEntry) removed;
        ((WeakCache) owner.token).put((CacheKey) key, (CachedImage) entry.value, entry.extras, entry.size);
    }

    /** Evicts least recently used entries until at most max bytes are held. */
    public void trimToSize(long max) {
        Iterator<Map.Entry> it = entries.entrySet().iterator();
        while (currentSize > max && it.hasNext()) {
            Map.Entry eldest = it.next();
            it.remove();
            currentSize -= sizeOf(eldest.getKey(), eldest.getValue());
            onEntryRemoved(eldest.getKey(), eldest.getValue(), null);
        }
    }
}
