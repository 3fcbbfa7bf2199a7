package unnamed;

import java.util.List;

/**
 * Where the installation metadata that feeds and app cards bring is kept (MarketplaceOverrides):
 * each item updates the stored overrides of its app.
 */
public interface DataStore {
    void submitOverrides(List<AppInstallationMetadata> data);

    /** Same as submitOverrides: the feed sources name the call write. */
    default void write(List<AppInstallationMetadata> data) {
        submitOverrides(data);
    }
}
