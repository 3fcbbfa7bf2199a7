package unnamed;

/**
 * The user's analytics tracking preferences that the AnalyticsReporter honours (the locator hands
 * out one).
 */
public final class TrackingPreferences {
}
