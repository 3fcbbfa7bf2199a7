package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Resolves one of MainActivity's collaborators from the started locator on first use; index
 * picks which (TYPES[index]).
 */
public final class MainActivityLambda implements Function0<Object> {
    /**
     * The type each index resolves, by name: the locator files a binding under its type's name.
     * MainActivity reads only 1 (the prompt policy) and 11 (the startup jobs); the other holders
     * name registered services that nothing else asks for, so that the activity is the one that
     * holds them, and their classes are loaded only when a holder is read.
     */
    public static final String[] TYPES = {
            "AnalyticsReporter", "NotificationPromptPolicy", "SyncTask", "AppsInteractor",
            "UpdatesController", "VersionInfo", "AppCardComponent", "AccountController",
            "SyncScheduler", "AvailableUpdatesRefresher", "FeedCacheRefresher", "StartupJobs",
            "FeedAssetsPrefetcher", "AutoUpdateScheduler", "InstallConfirmationService",
            "CacheRepository", "ProfileController", "LocaleSearchHelper", "ServiceClient"};

    public final Activity activity;
    public final int index;

    public MainActivityLambda(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        Class<?> type;
        try {
            type = Class.forName(MainActivityLambda.class.getPackage().getName() + '.' + TYPES[index]);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("No definition found for type '" + TYPES[index] + "'", e);
        }
        return ServiceLocator.rootScope().get(type, null, null);
    }
}
