package unnamed;

/**
 * The app cards' settings: the settings store they read and write, and the analytics that record
 * changes.
 */
public final class AppCardSettings {
    public final SettingsStore settingsStore;
    public final AnalyticsEvents analytics;

    public AppCardSettings(SettingsStore settingsStore, AnalyticsEvents analytics) {
        this.settingsStore = settingsStore;
        this.analytics = analytics;
    }
}
