package unnamed;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Resolves one of MainActivity's collaborators from the started locator on first use; index
 * picks which (TYPES[index]).
 */
public final class MainActivityLambda implements Function0<Object> {
    /**
     * The type each index resolves. MainActivity reads only 1 (the prompt policy) and 11 (the
     * startup jobs); the other holders name registered services that nothing else asks for, so
     * that the activity is the one that holds them.
     */
    public static final Class<?>[] TYPES = {
            AnalyticsReporter.class, NotificationPromptPolicy.class, SyncTask.class, AppsInteractor.class,
            UpdatesController.class, VersionInfo.class, AppCardComponent.class, AccountController.class,
            SyncScheduler.class, AvailableUpdatesRefresher.class, FeedCacheRefresher.class, StartupJobs.class,
            FeedAssetsPrefetcher.class, AutoUpdateScheduler.class, InstallConfirmationService.class,
            CacheRepository.class, ProfileController.class, LocaleSearchHelper.class, ServiceClient.class};

    public final Activity activity;
    public final int index;

    public MainActivityLambda(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public Object invoke() {
        return ServiceLocator.rootScope().get(TYPES[index], null, null);
    }
}
