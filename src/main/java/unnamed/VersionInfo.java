package unnamed;

/**
 * The running app's version name and build number (from the locator's "appVersion" and
 * "buildNumber" strings), with the analytics that report them.
 */
public final class VersionInfo {
    public final String appVersion;
    public final String buildNumber;
    public final AnalyticsEvents analytics;

    public VersionInfo(String appVersion, String buildNumber, AnalyticsEvents analytics) {
        this.appVersion = appVersion;
        this.buildNumber = buildNumber;
        this.analytics = analytics;
    }

    @Override
    public String toString() {
        return appVersion + " (" + buildNumber + ")";
    }
}
