package unnamed;

/**
 * The updates view's controller: the available-updates manager, the update preferences and
 * analytics it works with.
 */
public final class UpdatesController {
    public final AvailableAppsUpdatesManager manager;
    public final PreferencesStore preferences;
    public final AnalyticsEvents analytics;

    public UpdatesController(AvailableAppsUpdatesManager manager, PreferencesStore preferences, AnalyticsEvents analytics) {
        this.manager = manager;
        this.preferences = preferences;
        this.analytics = analytics;
    }
}
