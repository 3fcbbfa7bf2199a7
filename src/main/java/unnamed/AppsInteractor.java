package unnamed;

/**
 * The installed/owned apps' actions of the signed-in account, run in the app's coroutine scope and
 * reported to analytics.
 */
public final class AppsInteractor {
    public final AccountManagerImpl accountManager;
    public final AppCoroutineScope scope;
    public final AnalyticsHelper analytics;

    public AppsInteractor(AccountManagerImpl accountManager, AppCoroutineScope scope, AnalyticsHelper analytics) {
        this.accountManager = accountManager;
        this.scope = scope;
        this.analytics = analytics;
    }
}
