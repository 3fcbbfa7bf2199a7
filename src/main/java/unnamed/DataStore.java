package unnamed;

import java.util.List;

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
    void trackApps(String cacheName, List<AppId> apps);
}
