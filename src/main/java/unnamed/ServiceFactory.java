/*
 * Builds one dependency-injection binding per instance, chosen by the index given at construction.
 * invoke switches on index, casts its first argument to DiScope and resolves each dependency with
 * scope.get(ClassRefs.of(Type), qualifier, null). It returns a new object, or version text in
 * cases 10 and 11. Bindings chain through the scope, because types built in some cases, such as
 * AvailableAppsUpdates, ForegroundTracker, CardNetworkService and AppCardController, are requested
 * by others. Only case 3 passes a qualifier, and indexes other than 0 to 28 build the APPS feed
 * provider.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

public final class ServiceFactory implements Lambda2 {
    public final int index;

    public ServiceFactory(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object scopeObject, Object paramsObject) {
        // Cases 10, 11 and 28 call getPackageInfo, which declares a checked exception; this block
        // lets invoke keep a signature without throws.
        try {
            switch (this.index) {
                case 0: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    File filesDir = DiContexts.androidContext(scope).getFilesDir();
                    // AvailableAppsUpdates gets the app's files directory, a new UpdatesApi around
                    // the unqualified ApiClient, and the shared AppCoroutineScope.
                    return new AvailableAppsUpdates(filesDir, new UpdatesApi((ApiClient) scope.get(ClassRefs.of(ApiClient.class), null, null)), (AppCoroutineScope) scope.get(ClassRefs.of(AppCoroutineScope.class), null, null));
                }
                case 1: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    ProfileRepository profileRepository = (ProfileRepository) scope.get(ClassRefs.of(ProfileRepository.class), null, null);
                    Application context = (Application) DiContexts.androidContext(scope);
                    // The profile StateFlow is wrapped with ActionDispatcher(11) in a
                    // TransformingFlow, so ForegroundTracker receives the wrapped stream, not the
                    // repository. getProfile must return a kotlinx StateFlow, or the cast throws
                    // ClassCastException.
                    TransformingFlow profileStream = new TransformingFlow((kotlinx.coroutines.flow.StateFlow) profileRepository.getProfile(), new ActionDispatcher(11));
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                    return new ForegroundTracker(context, profileStream, coroutineScope);
                }
                case 2: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Combines the types built by cases 0 and 1 (AvailableAppsUpdates and
                    // ForegroundTracker) with the Repository, the coroutine scope and a new
                    // IndexedCallback(28).
                    Repository repository = (Repository) scope.get(ClassRefs.of(Repository.class), null, null);
                    AvailableAppsUpdates availableAppsUpdates = (AvailableAppsUpdates) scope.get(ClassRefs.of(AvailableAppsUpdates.class), null, null);
                    ForegroundTracker foregroundTracker = (ForegroundTracker) scope.get(ClassRefs.of(ForegroundTracker.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                    IndexedCallback callback = new IndexedCallback(28);
                    // Only the state stream of the card sink is passed on, not the sink.
                    kotlinx.coroutines.flow.StateFlow feedState = ((CardSink) scope.get(ClassRefs.of(CardSink.class), null, null)).state;
                    return new AvailableAppsUpdatesManager(repository, availableAppsUpdates, foregroundTracker, coroutineScope, callback, feedState);
                }
                case 3: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // The only qualified lookup: the name nowPlusApiClient selects an ApiClient
                    // binding apart from the unqualified one used in cases 0, 17, 19, 28 and the
                    // default.
                    NamedQualifier qualifier = new NamedQualifier("nowPlusApiClient");
                    ApiClient apiClient = (ApiClient) scope.get(ClassRefs.of(ApiClient.class), qualifier, null);
                    DataStore feedStore = (DataStore) scope.get(ClassRefs.of(DataStore.class), null, null);
                    CardSink feedListener = (CardSink) scope.get(ClassRefs.of(CardSink.class), null, null);
                    return new CardNetworkService(apiClient, feedStore, feedListener);
                }
                case 4: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    // The same Context backs both the ContextSupplier and the AppContextHelper.
                    return new AppCardContext(new ContextSupplier(context, 2), new AppContextHelper(context));
                }
                case 5: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    return new SettingsStore(context);
                }
                case 6: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Both dependencies come from the scope, and SettingsStore is the type case 5
                    // constructs.
                    SettingsStore settingsStore = (SettingsStore) scope.get(ClassRefs.of(SettingsStore.class), null, null);
                    AnalyticsEvents analytics = (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                    return new AppCardSettings(settingsStore, analytics);
                }
                case 7: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    // NavigationRouter receives the DiScope itself inside ScopedLambda, rather
                    // than an object already resolved from it.
                    ScopedLambda scopedLambda = new ScopedLambda(3, scope);
                    NavigationSettings navigationSettings = (NavigationSettings) scope.get(ClassRefs.of(NavigationSettings.class), null, null);
                    return new NavigationRouter(context, scopedLambda, navigationSettings);
                }
                case 8: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Brings together the types built by cases 3, 4 and 7 (CardNetworkService,
                    // AppCardContext and NavigationRouter) with the marketplace Repository,
                    // WishlistChecker and AnalyticsEvents.
                    CardNetworkService cardNetworkService = (CardNetworkService) scope.get(ClassRefs.of(CardNetworkService.class), null, null);
                    AppCardContext appCardContext = (AppCardContext) scope.get(ClassRefs.of(AppCardContext.class), null, null);
                    Repository marketplaceRepository = (Repository) scope.get(ClassRefs.of(Repository.class), null, null);
                    WishlistChecker wishlistChecker = (WishlistChecker) scope.get(ClassRefs.of(WishlistChecker.class), null, null);
                    NavigationRouter navigationRouter = (NavigationRouter) scope.get(ClassRefs.of(NavigationRouter.class), null, null);
                    AnalyticsEvents analytics = (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                    return new AppCardController(cardNetworkService, appCardContext, marketplaceRepository, wishlistChecker, navigationRouter, analytics);
                }
                case 9: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Resolves the controller from case 8 and the settings from case 6, plus
                    // AppCardUi.
                    AppCardController appCardController = (AppCardController) scope.get(ClassRefs.of(AppCardController.class), null, null);
                    AppCardSettings appCardSettings = (AppCardSettings) scope.get(ClassRefs.of(AppCardSettings.class), null, null);
                    AppCardUi appCardUi = (AppCardUi) scope.get(ClassRefs.of(AppCardUi.class), null, null);
                    return new AppCardComponent(appCardController, appCardSettings, appCardUi);
                }
                case 10: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    // Returns the installed version name, or 0.0.0 when PackageInfo has none. If
                    // the package is not found, PackageManager.NameNotFoundException leaves invoke
                    // unchanged.
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    return versionName == null ? "0.0.0" : versionName;
                }
                case 11: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    // String.valueOf turns what Utils.versionCodeOf returns into text; for
                    // example, 42 becomes "42".
                    return String.valueOf(Utils.versionCodeOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0)));
                }
                case 12: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    // Cases 12 to 14 each build a store from the Android Context alone.
                    return new SecureStorage(context);
                }
                case 13: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    return new DeviceStore(context);
                }
                case 14: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    return new AuthTokenStore(context);
                }
                case 15: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    File filesDir = DiContexts.androidContext(scope).getFilesDir();
                    // SettingsFileStore gets the files directory, and case 16 wraps it in
                    // SettingsFileRepository.
                    return new SettingsFileStore(filesDir);
                }
                case 16: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    SettingsFileStore settingsFileStore = (SettingsFileStore) scope.get(ClassRefs.of(SettingsFileStore.class), null, null);
                    return new SettingsFileRepository(settingsFileStore);
                }
                case 17: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    ApiClient apiClient = (ApiClient) scope.get(ClassRefs.of(ApiClient.class), null, null);
                    AccountManagerImpl accountManager = (AccountManagerImpl) scope.get(ClassRefs.of(AccountManagerImpl.class), null, null);
                    ((AuthTokenStore) scope.get(ClassRefs.of(AuthTokenStore.class), null, null)).token();
                    AnalyticsEvents analytics = (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                    return new AccountSession();
                }
                case 18: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    AccountManagerImpl accountManager = (AccountManagerImpl) scope.get(ClassRefs.of(AccountManagerImpl.class), null, null);
                    AccountSession accountSession = (AccountSession) scope.get(ClassRefs.of(AccountSession.class), null, null);
                    // The SessionSource binding is cast to SessionSourceImpl to reach its stream
                    // field, so any other implementation throws ClassCastException here.
                    SharedStream sessionStream = ((SessionSourceImpl) ((SessionSource) scope.get(ClassRefs.of(SessionSource.class), null, null))).stream;
                    AnalyticsEvents analytics = (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                    AppCoroutineScope coroutineScope = (AppCoroutineScope) scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                    return new AccountController(accountManager, accountSession, sessionStream, analytics, coroutineScope);
                }
                case 19: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    ApiClient apiClient = (ApiClient) scope.get(ClassRefs.of(ApiClient.class), null, null);
                    return new ProfileLoader(apiClient);
                }
                case 20: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    ProfileLoader profileLoader = (ProfileLoader) scope.get(ClassRefs.of(ProfileLoader.class), null, null);
                    AccountManagerImpl accountManager = (AccountManagerImpl) scope.get(ClassRefs.of(AccountManagerImpl.class), null, null);
                    // token() runs while this binding is built, and the String it returns at that
                    // moment is passed to ProfileController.
                    String token = ((AuthTokenStore) scope.get(ClassRefs.of(AuthTokenStore.class), null, null)).token();
                    return new ProfileController(profileLoader, accountManager, token);
                }
                case 21: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    return new AnalyticsSetup(context);
                }
                case 22: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Needs nothing from the scope.
                    return new AnalyticsHelper();
                }
                case 23: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Many bindings here resolve AnalyticsEvents; it depends only on
                    // the event logger and AnalyticsHelper.
                    return new AnalyticsEvents((EventLogger) scope.get(ClassRefs.of(EventLogger.class), null, null), (AnalyticsHelper) scope.get(ClassRefs.of(AnalyticsHelper.class), null, null));
                }
                case 24: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // settings.value is read from the AnalyticsSetup of case 21 once, at
                    // construction. The FirebaseAnalytics instance is taken for the same Android
                    // context.
                    return new AnalyticsReporter(((AnalyticsSetup) scope.get(ClassRefs.of(AnalyticsSetup.class), null, null)).settings.value,
                            FirebaseAnalytics.getInstance(DiContexts.androidContext(scope)),
                            (AuthTokenStore) scope.get(ClassRefs.of(AuthTokenStore.class), null, null), (ProfileRepository) scope.get(ClassRefs.of(ProfileRepository.class), null, null),
                            (TrackingPreferences) scope.get(ClassRefs.of(TrackingPreferences.class), null, null), (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null),
                            (AppCoroutineScope) scope.get(ClassRefs.of(AppCoroutineScope.class), null, null));
                }
                case 25: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    return new ScreenInfoService(context);
                }
                case 26: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Uses the manager built by case 2.
                    AvailableAppsUpdatesManager updatesManager = (AvailableAppsUpdatesManager) scope.get(ClassRefs.of(AvailableAppsUpdatesManager.class), null, null);
                    Repository searchRepository = (Repository) scope.get(ClassRefs.of(Repository.class), null, null);
                    // The same PreferencesStore binding also feeds AutoUpdateScheduler in case
                    // 27.
                    PreferencesStore isScheduledAutoUpdatesAllowed = (PreferencesStore) scope.get(ClassRefs.of(PreferencesStore.class), null, null);
                    return new AvailableUpdatesRefresher(updatesManager, searchRepository, isScheduledAutoUpdatesAllowed);
                }
                case 27: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    Context context = DiContexts.androidContext(scope);
                    PreferencesStore isScheduledAutoUpdatesAllowed = (PreferencesStore) scope.get(ClassRefs.of(PreferencesStore.class), null, null);
                    // The scheduler gets the PreferencesStore and the Context wrapped in
                    // ContextLambda(context, 0).
                    return new AutoUpdateScheduler(isScheduledAutoUpdatesAllowed, new ContextLambda(context, 0));
                }
                case 28: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    // Builds the NOW feed in two layers. A FeedDataSource does the fetching, and a
                    // CachingFeedDataSource around it also gets the FileStore, the text now, a
                    // ProfileSupplier over the profile repository, the store, the card sink and
                    // the version name. FeedProvider receives the wrapper.
                    ApiClient apiClient = (ApiClient) scope.get(ClassRefs.of(ApiClient.class), null, null);
                    DataStore feedStore = (DataStore) scope.get(ClassRefs.of(DataStore.class), null, null);
                    CardSink feedListener = (CardSink) scope.get(ClassRefs.of(CardSink.class), null, null);
                    FeedKind feedKind = FeedKind.NOW;
                    FeedDataSource delegate = new FeedDataSource(apiClient, feedKind, feedStore, feedListener);
                    Context context = DiContexts.androidContext(scope);
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    ProfileRepository profileRepository = (ProfileRepository) scope.get(ClassRefs.of(ProfileRepository.class), null, null);
                    FileStore feedCacheStore = (FileStore) scope.get(ClassRefs.of(FileStore.class), null, null);
                    // Falls back to 0.0.0 when the version name is null, as case 10 does.
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "0.0.0";
                    }
                    // The store and the card sink are resolved a second time, here for the
                    // versioned wrapper.
                    DataStore versionedFeedStore = (DataStore) scope.get(ClassRefs.of(DataStore.class), null, null);
                    CardSink versionedFeedListener = (CardSink) scope.get(ClassRefs.of(CardSink.class), null, null);
                    ProfileSupplier profileLambda = new ProfileSupplier(profileRepository, 1);
                    CachingFeedDataSource versionedSource = new CachingFeedDataSource(delegate, feedCacheStore, "now", profileLambda, versionedFeedStore, versionedFeedListener, versionName);
                    AnalyticsEvents analytics = (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                    return new FeedProvider(versionedSource, feedKind, analytics);
                }
                // Any other index, negative ones included, builds the APPS feed. It uses the same
                // FeedDataSource as case 28 but with FeedKind.APPS, no caching wrapper and no
                // package lookup.
                default: {
                    DiScope scope = (DiScope) scopeObject;
                    DiParameters params = (DiParameters) paramsObject;
                    ApiClient apiClient = (ApiClient) scope.get(ClassRefs.of(ApiClient.class), null, null);
                    DataStore feedStore = (DataStore) scope.get(ClassRefs.of(DataStore.class), null, null);
                    CardSink feedListener = (CardSink) scope.get(ClassRefs.of(CardSink.class), null, null);
                    FeedKind feedKind = FeedKind.APPS;
                    FeedDataSource delegate = new FeedDataSource(apiClient, feedKind, feedStore, feedListener);
                    AnalyticsEvents analytics = (AnalyticsEvents) scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                    return new FeedProvider(delegate, feedKind, analytics);
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves invoke unchanged. sneakyThrow throws on its
            // own, so this throw statement only lets invoke end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those of getPackageInfo) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as it is.
        throw (T) thrown;
    }
}
