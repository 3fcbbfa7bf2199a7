package unnamed;

/** The profile screen's analytics: its taps go to analytics. */
public final class ProfileAnalytics {
    public final AnalyticsEvents analytics;

    public ProfileAnalytics(AnalyticsEvents analytics) {
        this.analytics = analytics;
    }
}
