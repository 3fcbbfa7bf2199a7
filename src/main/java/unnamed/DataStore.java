package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Where the installation metadata that feeds and app cards bring is kept (MarketplaceOverrides):
 * each item updates the stored overrides of its app. The store also remembers which apps each
 * feed cache last served (trackApps).
 */
public interface DataStore {
    void submitOverrides(List<AppInstallationMetadata> data);

    /** Same as submitOverrides: the feed sources name the call write. */
    default void write(List<AppInstallationMetadata> data) {
        submitOverrides(data);
    }

    /** Remembers apps as the ones that the cache cacheName now serves (replacing what it served before). */
    default void trackApps(String cacheName, List<AppId> apps) {
        Map<String, List<AppId>> byCache;
        synchronized (Tracked.BY_STORE) {
            byCache = Tracked.BY_STORE.computeIfAbsent(this, store -> new ConcurrentHashMap<>());
        }
        byCache.put(cacheName, Collections.unmodifiableList(new ArrayList<>(apps)));
    }

    /** The tracked apps of each store, per cache name; a store that is no longer used is dropped. */
    final class Tracked {
        static final Map<DataStore, Map<String, List<AppId>>> BY_STORE = new WeakHashMap<>();

        private Tracked() {
        }
    }
}
