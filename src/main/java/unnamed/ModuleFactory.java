package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.io.File;
import java.util.Objects;

// Each value selects one dependency definition resolved from the given scope.
public final class ModuleFactory implements ld3 {
    /**
     * Fixed at construction; values 0 to 28 select a case, and every other value, negatives
     * included, builds the ServiceClient at the end of k.
     */
    public final int value;

    public ModuleFactory(int value) {
        this.value = value;
    }

    /**
     * Every case except 0, 1, 10, 20, 22 and 26 casts first to v17, so any other argument fails
     * with ClassCastException; second is never read.
     */
    @Override
    public final Object k(Object first, Object second) {
        switch (this.value) {
            case 0: {
                // No instance is built for this value: the key is only logged at WARNING level and
                // Unit.INSTANCE is returned.
                String key = (String)first;
                LogLevel level = AppLog.minLevel;
                AppLog.log(LogLevel.WARNING, "AppInfoOverridesRepository", new MessageLambda(key, 6));
                return Unit.INSTANCE;
            }
            case 1: {
                return new ClockProvider();
            }
            case 2: {
                v17 scope = (v17)first;
                Context context = mr8.J(scope);
                return new ResourceProvider(context);
            }
            case 3: {
                v17 scope = (v17)first;
                AccountManagerImpl accountManager = (AccountManagerImpl)scope.b(kr6.a(AccountManagerImpl.class), null, null);
                us1 cs = (us1)scope.b(kr6.a(us1.class), null, null);
                AnalyticsHelper analytics = (AnalyticsHelper)scope.b(kr6.a(AnalyticsHelper.class), null, null);
                return new AppsInteractor(accountManager, cs, analytics);
            }
            case 4: {
                v17 scope = (v17)first;
                AvailableAppsUpdatesManager manager = (AvailableAppsUpdatesManager)scope.b(kr6.a(AvailableAppsUpdatesManager.class), null, null);
                PreferencesStore store = (PreferencesStore)scope.b(kr6.a(PreferencesStore.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                return new UpdatesController(manager, store, analyticsEvents);
            }
            case 5: {
                v17 scope = (v17)first;
                Repository repository = (Repository)scope.b(kr6.a(Repository.class), null, null);
                CardSink userRepository = (CardSink)scope.b(kr6.a(CardSink.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                WishlistChecker wishlistChecker = (WishlistChecker)scope.b(kr6.a(WishlistChecker.class), null, null);
                return new ProfileController(repository, userRepository, analyticsEvents, wishlistChecker);
            }
            case 6: {
                v17 scope = (v17)first;
                // Both values have type String, so only the qualifiers keep appVersion and
                // buildNumber apart; without them the two lookups could not be told apart.
                String appVersion = (String)scope.b(kr6.a(String.class), new lo7("appVersion"), null);
                String buildNumber = (String)scope.b(kr6.a(String.class), new lo7("buildNumber"), null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                return new VersionInfo(appVersion, buildNumber, analyticsEvents);
            }
            case 7: {
                v17 scope = (v17)first;
                ConfigProvider configProvider = (ConfigProvider)scope.b(kr6.a(ConfigProvider.class), null, null);
                // ConfigFactory is built around the scope itself instead of being resolved from
                // it, so each SyncScheduler gets its own new instance.
                ConfigFactory configFactory = new ConfigFactory(scope, 0);
                FileStore fileSync = (FileStore)scope.b(kr6.a(FileStore.class), null, null);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                return new SyncScheduler(configProvider, configFactory, fileSync, analytics);
            }
            case 8: {
                v17 scope = (v17)first;
                FileStore fileSync = (FileStore)scope.b(kr6.a(FileStore.class), null, null);
                return new FileCache(fileSync);
            }
            case 9: {
                v17 scope = (v17)first;
                Context context = mr8.J(scope);
                return new LocaleSearchHelper(context);
            }
            case 10: {
                return n8.b(nb4.P(yt0.a(), ae2.a));
            }
            case 11: {
                v17 scope = (v17)first;
                SecureStorage secureStorage = (SecureStorage)scope.b(kr6.a(SecureStorage.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                return new AuthTokenStore(secureStorage, analyticsEvents);
            }
            case 12: {
                v17 scope = (v17)first;
                ApiService apiService = (ApiService)scope.b(kr6.a(ApiService.class), null, null);
                SecureStorage secureStorage = (SecureStorage)scope.b(kr6.a(SecureStorage.class), null, null);
                return new ProfileRepository(apiService, secureStorage);
            }
            case 13: {
                v17 scope = (v17)first;
                AuthTokenStore tokenStore = (AuthTokenStore)scope.b(kr6.a(AuthTokenStore.class), null, null);
                ProfileRepository profileRepository = (ProfileRepository)scope.b(kr6.a(ProfileRepository.class), null, null);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                us1 appScope = (us1)scope.b(kr6.a(us1.class), null, null);
                return new AccountManagerImpl(tokenStore, profileRepository, analytics, appScope);
            }
            case 14: {
                v17 scope = (v17)first;
                Context appContext = mr8.J(scope);
                return new NetworkMonitor(appContext);
            }
            case 15: {
                v17 scope = (v17)first;
                Context appContext = mr8.J(scope);
                return new BatteryMonitor(appContext);
            }
            case 16: {
                v17 scope = (v17)first;
                Context context = mr8.J(scope);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                us1 appScope = (us1)scope.b(kr6.a(us1.class), null, null);
                return new TaskOwner(context, analytics, appScope);
            }
            case 17: {
                v17 scope = (v17)first;
                TaskOwner taskOwner = (TaskOwner)scope.b(kr6.a(TaskOwner.class), null, null);
                return new Repository(taskOwner);
            }
            case 18: {
                v17 scope = (v17)first;
                File filesDir = mr8.J(scope).getFilesDir();
                // Fails here with NullPointerException if the files directory is null, rather than
                // passing null into FileStore; cases 25 and 27 pass getFilesDir() on unchecked.
                Objects.requireNonNull(filesDir);
                return new FileStore(filesDir);
            }
            case 19: {
                v17 scope = (v17)first;
                FileStore fileSync = (FileStore)scope.b(kr6.a(FileStore.class), null, null);
                return new FileCleaner(fileSync);
            }
            case 20: {
                return new SystemClock();
            }
            case 21: {
                v17 scope = (v17)first;
                ProfileRepository profileRepositoryInstance = (ProfileRepository)scope.b(kr6.a(ProfileRepository.class), null, null);
                // A new ProfileSync in mode 1 wraps the resolved repository on every call; it is
                // not taken from the scope.
                ProfileSync profileSync = new ProfileSync(profileRepositoryInstance, 1);
                SystemClock clock = (SystemClock)scope.b(kr6.a(SystemClock.class), null, null);
                ux validator = (ux)scope.b(kr6.a(ux.class), null, null);
                LocalStorage localStorage = (LocalStorage)scope.b(kr6.a(LocalStorage.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                return new InstallConfirmationService(profileSync, clock, validator, localStorage, analyticsEvents);
            }
            case 22: {
                return new ConfigLoader();
            }
            case 23: {
                v17 scope = (v17)first;
                TaskOwner taskOwner = (TaskOwner)scope.b(kr6.a(TaskOwner.class), null, null);
                DataWriter dataWriter = (DataWriter)scope.b(kr6.a(DataWriter.class), null, null);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.b(kr6.a(AnalyticsEvents.class), null, null);
                us1 appScope = (us1)scope.b(kr6.a(us1.class), null, null);
                SyncTask task = new SyncTask();
                // All fields are assigned before the task is handed to the two lambdas below, so
                // neither lambda can observe a partly set task.
                task.taskOwner = taskOwner;
                task.analytics = analytics;
                task.state = ll2.w;
                yt0.N(appScope, null, null, new ScopeTaskLambda(task, dataWriter, null, 20), 3);
                yt0.N(appScope, null, null, new ScopeStepLambda(8, null, task), 3);
                return task;
            }
            case 24: {
                v17 scope = (v17)first;
                Context context = mr8.J(scope);
                return new WishlistChecker(context);
            }
            case 25: {
                v17 scope = (v17)first;
                ProfileRepository profileRepository = (ProfileRepository)scope.b(kr6.a(ProfileRepository.class), null, null);
                File filesDir = mr8.J(scope).getFilesDir();
                // MarketplaceOverrides receives the mapped flow, never profileRepository.profile
                // itself.
                MappedStateFlow profileState = new MappedStateFlow(profileRepository.profile, new MapperLambda(12));
                us1 appScope = (us1)scope.b(kr6.a(us1.class), null, null);
                return new MarketplaceOverrides(filesDir, profileState, appScope);
            }
            case 26: {
                return new CardSink();
            }
            case 27: {
                v17 scope = (v17)first;
                File filesDir = mr8.J(scope).getFilesDir();
                us1 appScope = (us1)scope.b(kr6.a(us1.class), null, null);
                return new LocalStorage(filesDir, appScope);
            }
            case 28: {
                v17 scope = (v17)first;
                LocalStorage localStorage = (LocalStorage)scope.b(kr6.a(LocalStorage.class), null, null);
                Repository repository = (Repository)scope.b(kr6.a(Repository.class), null, null);
                return new CacheRepository(localStorage, repository);
            }
        }
        // Reached for any value not matched above.
        v17 scope = (v17)first;
        CardSink apiRepository = (CardSink)scope.b(kr6.a(CardSink.class), null, null);
        ApiRetryPolicy profile = new ApiRetryPolicy(apiRepository);
        // Uses the ApiService qualified as releaseApiClient, not the unqualified one that case 12
        // passes to ProfileRepository.
        ApiService apiService = (ApiService)scope.b(kr6.a(ApiService.class), new lo7("releaseApiClient"), null);
        ConnectivityRequest retryInterceptor = new ConnectivityRequest(apiService);
        return new ServiceClient(profile, retryInterceptor);
    }
}
