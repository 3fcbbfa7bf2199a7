package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Reports the app's analytics to the analytics backend: the analytics settings (AnalyticsSetup's
 * settings value), the backend client, the token store and profile (who is signed in), the
 * tracking preferences, the app's events and its coroutine scope.
 */
public final class AnalyticsReporter {
    public final Object settings;
    public final FirebaseAnalytics backend;
    public final AuthTokenStore tokens;
    public final ProfileRepository profiles;
    public final TrackingPreferences tracking;
    public final AnalyticsEvents analytics;
    public final AppCoroutineScope scope;

    public AnalyticsReporter(Object settings, FirebaseAnalytics backend, AuthTokenStore tokens, ProfileRepository profiles,
            TrackingPreferences tracking, AnalyticsEvents analytics, AppCoroutineScope scope) {
        this.settings = settings;
        this.backend = backend;
        this.tokens = tokens;
        this.profiles = profiles;
        this.tracking = tracking;
        this.analytics = analytics;
        this.scope = scope;
    }
}
