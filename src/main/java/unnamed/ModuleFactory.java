/*
 * Builds one dependency per call, chosen by the integer fixed at construction, so a single class
 * can stand in for many factory lambdas. Most cases take the DiScope passed as first and pull each
 * constructor argument from it with scope.get, using a class reference and sometimes a
 * NamedQualifier. Others read the Android Context through DiContexts, or need no scope at all.
 * Several types requested from the scope, such as AppCoroutineScope, FileStore, ProfileRepository
 * and TaskOwner, are types other cases here construct, so resolving one definition can trigger
 * others. Case 23 also starts background work on the app scope before returning.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;

import java.io.File;
import java.util.Objects;

// Each value selects one dependency definition resolved from the given scope.
public final class ModuleFactory implements Function2 {
    /**
     * Selects the switch case in invoke; values 0 to 28 pick a case, and every other value,
     * negatives included, builds the ServiceClient after the switch.
     */
    public final int value;

    public ModuleFactory(int value) {
        this.value = value;
    }

    /**
     * Every case except 0, 1, 10, 20, 22 and 26 casts first to DiScope, so any other argument fails
     * with ClassCastException; second is never read.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Every case returns, so no case falls into the next one and only unmatched values reach
        // the code after the switch.
        switch (this.value) {
            case 0: {
                // No instance is built for this value: the key is only logged at WARNING level and
                // Unit.INSTANCE is returned.
                String key = (String)first;
                LogLevel level = AppLog.minLevel;
                // The key and 6 are handed to MessageSupplier, so the message text is produced
                // there rather than here.
                AppLog.log(LogLevel.WARNING, "AppInfoOverridesRepository", new MessageSupplier(key, 6));
                return Unit.INSTANCE;
            }
            case 1: {
                // Needs no scope, so first can be anything, even null, for this value.
                return new ClockProvider();
            }
            case 2: {
                DiScope scope = (DiScope)first;
                // The Context comes from the scope's Android context helper rather than from a
                // scope.get lookup by class.
                Context context = DiContexts.androidContext(scope);
                return new ResourceProvider(context);
            }
            case 3: {
                DiScope scope = (DiScope)first;
                // Each lookup passes null for both qualifier and parameters, so it resolves the
                // unqualified definition of that class, and it runs again on every invoke.
                AccountManagerImpl accountManager = (AccountManagerImpl)scope.get(ClassRefs.of(AccountManagerImpl.class), null, null);
                AppCoroutineScope cs = (AppCoroutineScope)scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                AnalyticsHelper analytics = (AnalyticsHelper)scope.get(ClassRefs.of(AnalyticsHelper.class), null, null);
                return new AppsInteractor(accountManager, cs, analytics);
            }
            case 4: {
                DiScope scope = (DiScope)first;
                AvailableAppsUpdatesManager manager = (AvailableAppsUpdatesManager)scope.get(ClassRefs.of(AvailableAppsUpdatesManager.class), null, null);
                PreferencesStore store = (PreferencesStore)scope.get(ClassRefs.of(PreferencesStore.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                // Argument order matches the UpdatesController constructor: the updates manager,
                // then the preferences store, then analytics events.
                return new UpdatesController(manager, store, analyticsEvents);
            }
            case 5: {
                DiScope scope = (DiScope)first;
                Repository repository = (Repository)scope.get(ClassRefs.of(Repository.class), null, null);
                CardSink userRepository = (CardSink)scope.get(ClassRefs.of(CardSink.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                WishlistChecker wishlistChecker = (WishlistChecker)scope.get(ClassRefs.of(WishlistChecker.class), null, null);
                // Repository and CardSink are asked for by their own class, so the scope must hold
                // unqualified definitions for both before this case can run.
                return new ProfileController(repository, userRepository, analyticsEvents, wishlistChecker);
            }
            case 6: {
                DiScope scope = (DiScope)first;
                // Both strings are looked up by the same class, String, so only the NamedQualifier
                // tells appVersion apart from buildNumber; dropping it would request an
                // unqualified String instead.
                String appVersion = (String)scope.get(ClassRefs.of(String.class), new NamedQualifier("appVersion"), null);
                String buildNumber = (String)scope.get(ClassRefs.of(String.class), new NamedQualifier("buildNumber"), null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                return new VersionInfo(appVersion, buildNumber, analyticsEvents);
            }
            case 7: {
                DiScope scope = (DiScope)first;
                ConfigProvider configProvider = (ConfigProvider)scope.get(ClassRefs.of(ConfigProvider.class), null, null);
                // ConfigFactory is constructed here with the scope and 0 instead of being
                // resolved, so every SyncScheduler built gets its own factory that holds this
                // scope.
                ConfigFactory configFactory = new ConfigFactory(scope, 0);
                FileStore fileSync = (FileStore)scope.get(ClassRefs.of(FileStore.class), null, null);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                return new SyncScheduler(configProvider, configFactory, fileSync, analytics);
            }
            case 8: {
                DiScope scope = (DiScope)first;
                FileStore fileSync = (FileStore)scope.get(ClassRefs.of(FileStore.class), null, null);
                // FileCache and FileCleaner in case 19 both wrap the FileStore that case 18 builds
                // from the files directory.
                return new FileCache(fileSync);
            }
            case 9: {
                DiScope scope = (DiScope)first;
                Context context = DiContexts.androidContext(scope);
                return new LocaleSearchHelper(context);
            }
            case 10: {
                // Needs no scope; this AppCoroutineScope is the one that cases 3, 13, 16, 23, 25
                // and 27 request from the scope.
                return new AppCoroutineScope();
            }
            case 11: {
                DiScope scope = (DiScope)first;
                SecureStorage secureStorage = (SecureStorage)scope.get(ClassRefs.of(SecureStorage.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                // AuthTokenStore and ProfileRepository in case 12 both read SecureStorage from the
                // scope.
                return new AuthTokenStore(secureStorage, analyticsEvents);
            }
            case 12: {
                DiScope scope = (DiScope)first;
                ApiClient apiClient = (ApiClient)scope.get(ClassRefs.of(ApiClient.class), null, null);
                SecureStorage secureStorage = (SecureStorage)scope.get(ClassRefs.of(SecureStorage.class), null, null);
                return new ProfileRepository(apiClient, secureStorage);
            }
            case 13: {
                DiScope scope = (DiScope)first;
                AuthTokenStore tokenStore = (AuthTokenStore)scope.get(ClassRefs.of(AuthTokenStore.class), null, null);
                ProfileRepository profileRepository = (ProfileRepository)scope.get(ClassRefs.of(ProfileRepository.class), null, null);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                AppCoroutineScope appScope = (AppCoroutineScope)scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                // Depends on the outputs of cases 10, 11 and 12, so those types must all be
                // resolvable from the scope when this runs.
                return new AccountManagerImpl(tokenStore, profileRepository, analytics, appScope);
            }
            case 14: {
                DiScope scope = (DiScope)first;
                Context appContext = DiContexts.androidContext(scope);
                return new NetworkMonitor(appContext);
            }
            case 15: {
                DiScope scope = (DiScope)first;
                Context appContext = DiContexts.androidContext(scope);
                // NetworkMonitor in case 14 and BatteryMonitor here each take the Android context
                // directly.
                return new BatteryMonitor(appContext);
            }
            case 16: {
                DiScope scope = (DiScope)first;
                Context context = DiContexts.androidContext(scope);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                AppCoroutineScope appScope = (AppCoroutineScope)scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                return new TaskOwner(context, analytics, appScope);
            }
            case 17: {
                DiScope scope = (DiScope)first;
                TaskOwner taskOwner = (TaskOwner)scope.get(ClassRefs.of(TaskOwner.class), null, null);
                // TaskOwner from case 16 is the only input, and Repository is in turn requested by
                // cases 5 and 28.
                return new Repository(taskOwner);
            }
            case 18: {
                DiScope scope = (DiScope)first;
                File filesDir = DiContexts.androidContext(scope).getFilesDir();
                // A null files directory stops construction here with NullPointerException; cases
                // 25 and 27 pass getFilesDir() on without this check.
                Objects.requireNonNull(filesDir);
                return new FileStore(filesDir);
            }
            case 19: {
                DiScope scope = (DiScope)first;
                FileStore fileSync = (FileStore)scope.get(ClassRefs.of(FileStore.class), null, null);
                return new FileCleaner(fileSync);
            }
            case 20: {
                return new SystemClock();
            }
            case 21: {
                DiScope scope = (DiScope)first;
                ProfileRepository profileRepositoryInstance = (ProfileRepository)scope.get(ClassRefs.of(ProfileRepository.class), null, null);
                // ProfileSync is built here around the resolved ProfileRepository with 1, so it is
                // not shared through the scope.
                ProfileSync profileSync = new ProfileSync(profileRepositoryInstance, 1);
                SystemClock clock = (SystemClock)scope.get(ClassRefs.of(SystemClock.class), null, null);
                OperationExecutor validator = (OperationExecutor)scope.get(ClassRefs.of(OperationExecutor.class), null, null);
                LocalStorage localStorage = (LocalStorage)scope.get(ClassRefs.of(LocalStorage.class), null, null);
                AnalyticsEvents analyticsEvents = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                // Five collaborators are resolved or built before construction, and any failed
                // lookup aborts the whole case before InstallConfirmationService exists.
                return new InstallConfirmationService(profileSync, clock, validator, localStorage, analyticsEvents);
            }
            case 22: {
                return new ConfigLoader();
            }
            case 23: {
                DiScope scope = (DiScope)first;
                TaskOwner taskOwner = (TaskOwner)scope.get(ClassRefs.of(TaskOwner.class), null, null);
                DataWriter dataWriter = (DataWriter)scope.get(ClassRefs.of(DataWriter.class), null, null);
                AnalyticsEvents analytics = (AnalyticsEvents)scope.get(ClassRefs.of(AnalyticsEvents.class), null, null);
                AppCoroutineScope appScope = (AppCoroutineScope)scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                // SyncTask is filled by direct field assignment, and taskOwner, analytics and
                // state must be set before the launches below, because both launched lambdas
                // capture the task.
                SyncTask task = new SyncTask();
                task.taskOwner = taskOwner;
                task.analytics = analytics;
                // The state flow starts as an empty set.
                task.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(java.util.Collections.emptySet());
                // Two coroutines are started on appScope as a side effect of resolving SyncTask;
                // the first also captures the DataWriter resolved above.
                DelayHelper.launch(appScope, null, null, new ScopeTaskLambda(task, dataWriter, null, 20), 3);
                DelayHelper.launch(appScope, null, null, new ScopeStepLambda(8, null, task), 3);
                return task;
            }
            case 24: {
                DiScope scope = (DiScope)first;
                Context context = DiContexts.androidContext(scope);
                return new WishlistChecker(context);
            }
            case 25: {
                DiScope scope = (DiScope)first;
                ProfileRepository profileRepository = (ProfileRepository)scope.get(ClassRefs.of(ProfileRepository.class), null, null);
                File filesDir = DiContexts.androidContext(scope).getFilesDir();
                // The profile is cast to StateFlow and wrapped in a TransformingFlow with
                // ActionDispatcher(12); if getProfile returns anything else, the cast throws
                // ClassCastException.
                TransformingFlow profileState = new TransformingFlow((kotlinx.coroutines.flow.StateFlow) profileRepository.getProfile(), new ActionDispatcher(12));
                AppCoroutineScope appScope = (AppCoroutineScope)scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                // The files directory is passed on unchecked, unlike in case 18.
                return new MarketplaceOverrides(filesDir, profileState, appScope);
            }
            case 26: {
                return new CardSink();
            }
            case 27: {
                DiScope scope = (DiScope)first;
                File filesDir = DiContexts.androidContext(scope).getFilesDir();
                AppCoroutineScope appScope = (AppCoroutineScope)scope.get(ClassRefs.of(AppCoroutineScope.class), null, null);
                // LocalStorage is requested by cases 21 and 28, so they depend on this definition
                // and on AppCoroutineScope.
                return new LocalStorage(filesDir, appScope);
            }
            case 28: {
                DiScope scope = (DiScope)first;
                LocalStorage localStorage = (LocalStorage)scope.get(ClassRefs.of(LocalStorage.class), null, null);
                Repository repository = (Repository)scope.get(ClassRefs.of(Repository.class), null, null);
                // Combines LocalStorage from case 27 with Repository from case 17.
                return new CacheRepository(localStorage, repository);
            }
        }
        // Reached by every value outside 0 to 28, so first must still be a DiScope here.
        DiScope scope = (DiScope)first;
        CardSink apiRepository = (CardSink)scope.get(ClassRefs.of(CardSink.class), null, null);
        // ApiRetryPolicy is built around the CardSink resolved just above rather than fetched from
        // the scope.
        ApiRetryPolicy profile = new ApiRetryPolicy(apiRepository);
        // Uses the ApiClient qualified as releaseApiClient, not the unqualified one that case 12
        // passes to ProfileRepository.
        ApiClient apiClient = (ApiClient)scope.get(ClassRefs.of(ApiClient.class), new NamedQualifier("releaseApiClient"), null);
        ConnectivityRequest retryInterceptor = new ConnectivityRequest(apiClient);
        // Both wrappers are built here, so each call yields a ServiceClient with fresh
        // ApiRetryPolicy and ConnectivityRequest instances.
        return new ServiceClient(profile, retryInterceptor);
    }
}
