package unnamed;

/**
 * Schedules the configuration sync: the configuration provider, a factory of configurations made
 * around the locator scope, the file store the synced data goes to, and analytics.
 */
public final class SyncScheduler {
    public final ConfigProvider configProvider;
    public final ConfigFactory configFactory;
    public final FileStore files;
    public final AnalyticsEvents analytics;

    public SyncScheduler(ConfigProvider configProvider, ConfigFactory configFactory, FileStore files, AnalyticsEvents analytics) {
        this.configProvider = configProvider;
        this.configFactory = configFactory;
        this.files = files;
        this.analytics = analytics;
    }
}
