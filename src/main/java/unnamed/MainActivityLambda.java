package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Resolves one of MainActivity's collaborators from the started locator on first use; index
 * picks which (TYPES[index]; index 18 is the app version string).
 */
public final class MainActivityLambda implements Function0<Object> {
    /** The type each index resolves; 1 and 11 are the prompt policy and the startup jobs. */
    public static final Class<?>[] TYPES = {
            AnalyticsEvents.class, NotificationPromptPolicy.class, AvailableAppsUpdatesManager.class,
            AccountManagerImpl.class, ProfileRepository.class, AuthTokenStore.class, AppCardComponent.class,
            NavigationRouter.class, SettingsStore.class, AvailableUpdatesRefresher.class, FeedCacheRefresher.class,
            StartupJobs.class, AnalyticsReporter.class, ForegroundTracker.class, AnalyticsSetup.class,
            SyncTask.class, AccountController.class, CardNetworkService.class, String.class};

    public final Activity activity;
    public final int index;

    public MainActivityLambda(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        NamedQualifier qualifier = index == 18 ? new NamedQualifier("appVersion") : null;
        return ServiceLocator.rootScope().get(TYPES[index], qualifier, null);
    }
}
