/*
 * A single two-argument function whose kind, fixed at construction, selects one of many unrelated
 * jobs. Kinds 0 to 13 build service objects from the dependency resolver passed as the first
 * argument, resolving each collaborator by class and an optional named qualifier. The other kinds
 * log warnings, merge coroutine contexts, complete a pending update with a failure, pack values
 * into lists, count, or collect saved state maps. A throwable from any branch, checked ones
 * included, leaves through rethrow without being wrapped.
 */
package unnamed;

import kotlin.Unit;
import android.content.Context;
import android.content.pm.PackageInfo;

import java.io.File;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;

import okio.Path;

public final class ServiceFactory2 implements Function2 {
    public final int kind;

    public ServiceFactory2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            // Used as the version name whenever the package reports none.
            String defaultVersion = "0.0.0";
            // Returned by kind 25 and the default branch when the map they produce is empty.
            Map noValue = null;
            switch (this.kind) {
                case 0: {
                    Resolver resolver = (Resolver) arg1;
                    // The games feed: a data source built from the default API client, data store
                    // and card sink, wrapped in a provider together with the analytics events.
                    return new FeedProvider(new FeedDataSource((ApiClient) resolver.resolve(Reflection.getKClass(ApiClient.class), null, null), FeedKind.GAMES, (DataStore) resolver.resolve(Reflection.getKClass(DataStore.class), null, null), (CardSink) resolver.resolve(Reflection.getKClass(CardSink.class), null, null)), FeedKind.GAMES, (AnalyticsEvents) resolver.resolve(Reflection.getKClass(AnalyticsEvents.class), null, null));
                }
                case 1: {
                    Resolver resolver2 = (Resolver) arg1;
                    ProfileRepository profiles = (ProfileRepository) resolver2.resolve(Reflection.getKClass(ProfileRepository.class), null, null);
                    // This source uses the API client registered under the qualifier
                    // nowPlusApiClient, not the unqualified client used by kind 0.
                    FeedDataSource source = new FeedDataSource((ApiClient) resolver2.resolve(Reflection.getKClass(ApiClient.class), new NamedQualifier("nowPlusApiClient"), null), (DataStore) resolver2.resolve(Reflection.getKClass(DataStore.class), null, null), (CardSink) resolver2.resolve(Reflection.getKClass(CardSink.class), null, null));
                    FileStore settings = (FileStore) resolver2.resolve(Reflection.getKClass(FileStore.class), null, null);
                    String appVersion = (String) resolver2.resolve(Reflection.getKClass(String.class), new NamedQualifier("appVersion"), null);
                    DataStore store = (DataStore) resolver2.resolve(Reflection.getKClass(DataStore.class), null, null);
                    CardSink listener = (CardSink) resolver2.resolve(Reflection.getKClass(CardSink.class), null, null);
                    // The unqualified DataStore and CardSink are resolved a second time here for
                    // the caching layer, which also gets the file store, the fixed key nowPlus and
                    // the app version resolved under the qualifier appVersion.
                    return new CachingFeedDataSource(source, settings, "nowPlus", new ProfileSupplier(profiles, 1), store, listener, appVersion);
                }
                case 2: {
                    Resolver resolver3 = (Resolver) arg1;
                    // Resolves the caching source under the qualifier nowPlusDataSource and hands
                    // it to the provider as a plain FeedSource.
                    return new FeedProvider((FeedSource) resolver3.resolve(Reflection.getKClass(CachingFeedDataSource.class), new NamedQualifier("nowPlusDataSource"), null), FeedKind.NOW_PLUS, (AnalyticsEvents) resolver3.resolve(Reflection.getKClass(AnalyticsEvents.class), null, null));
                }
                case 3: {
                    Resolver resolver4 = (Resolver) arg1;
                    return new FeedAssetsPrefetcher(DiContexts.androidContext(resolver4), (HttpClient) resolver4.resolve(Reflection.getKClass(HttpClient.class), null, null));
                }
                case 4: {
                    Resolver resolver5 = (Resolver) arg1;
                    ProfileRepository profiles2 = (ProfileRepository) resolver5.resolve(Reflection.getKClass(ProfileRepository.class), null, null);
                    CachingFeedDataSource nowPlus = (CachingFeedDataSource) resolver5.resolve(Reflection.getKClass(CachingFeedDataSource.class), new NamedQualifier("nowPlusDataSource"), null);
                    FeedCacheWriter writer = (FeedCacheWriter) resolver5.resolve(Reflection.getKClass(FeedCacheWriter.class), null, null);
                    // Combines the same qualified caching source with the cache writer; the
                    // profile supplier is built with 0, where kind 1 uses 1.
                    return new FeedCacheRefresher(nowPlus, writer, new ProfileSupplier(profiles2, 0));
                }
                case 5: {
                    Resolver resolver6 = (Resolver) arg1;
                    return new KeyValueStore(DiContexts.androidContext(resolver6));
                }
                case 6: {
                    Resolver resolver7 = (Resolver) arg1;
                    File filesDir = DiContexts.androidContext(resolver7).getFilesDir();
                    // requireNonNull makes a missing files directory fail here with a
                    // NullPointerException rather than inside FileStore.
                    return new FileStore(Objects.requireNonNull(filesDir));
                }
                case 7: {
                    Resolver resolver8 = (Resolver) arg1;
                    return new NetworkState(DiContexts.androidContext(resolver8));
                }
                case 8:
                    return new DefaultSettings();
                case 9:
                    return new SessionState();
                case 10: {
                    Resolver resolver11 = (Resolver) arg1;
                    // The token store is resolved now, while the lazy value runs CallableTask(2,
                    // resolver) only when it is first read.
                    return new AuthState((AuthTokenStore) resolver11.resolve(Reflection.getKClass(AuthTokenStore.class), null, null), new LazyValue(new CallableTask(2, resolver11)));
                }
                case 11: {
                    Resolver resolver12 = (Resolver) arg1;
                    Context context = DiContexts.androidContext(resolver12);
                    // getPackageInfo can throw the checked PackageManager.NameNotFoundException,
                    // which leaves the method through rethrow.
                    PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String name = context.getPackageName();
                    String versionName = info.versionName;
                    if (versionName == null) {
                        versionName = defaultVersion;
                    }
                    // This client uses the store base URL; its account manager is the object
                    // resolved for the AuthState key, and its DefaultSettings also comes from the
                    // resolver.
                    ApiConfig config = new ApiConfig(BaseUrls.store(), name, versionName, String.valueOf(Utils.versionCode(info)));
                    AccountManager accounts = (AccountManager) resolver12.resolve(Reflection.getKClass(AuthState.class), null, null);
                    ConfigStore configStore = (ConfigStore) resolver12.resolve(Reflection.getKClass(ConfigStore.class), null, null);
                    NetworkState network = (NetworkState) resolver12.resolve(Reflection.getKClass(NetworkState.class), null, null);
                    AnalyticsEvents analytics = (AnalyticsEvents) resolver12.resolve(Reflection.getKClass(AnalyticsEvents.class), null, null);
                    return new ApiClient(config, accounts, configStore, network, (DefaultSettings) resolver12.resolve(Reflection.getKClass(DefaultSettings.class), null, null), analytics);
                }
                case 12: {
                    Resolver resolver13 = (Resolver) arg1;
                    Context context2 = DiContexts.androidContext(resolver13);
                    PackageInfo info2 = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
                    String name2 = context2.getPackageName();
                    String versionName2 = info2.versionName;
                    if (versionName2 == null) {
                        versionName2 = defaultVersion;
                    }
                    // Kinds 12 and 13 build the same client: the experiments base URL, no account
                    // manager and a fresh DefaultSettings instead of the resolved one.
                    ApiConfig config2 = new ApiConfig(BaseUrls.experiments(), name2, versionName2, String.valueOf(Utils.versionCode(info2)));
                    ConfigStore configStore2 = (ConfigStore) resolver13.resolve(Reflection.getKClass(ConfigStore.class), null, null);
                    NetworkState network2 = (NetworkState) resolver13.resolve(Reflection.getKClass(NetworkState.class), null, null);
                    AnalyticsEvents analytics2 = (AnalyticsEvents) resolver13.resolve(Reflection.getKClass(AnalyticsEvents.class), null, null);
                    return new ApiClient(config2, null, configStore2, network2, new DefaultSettings(), analytics2);
                }
                case 13: {
                    Resolver resolver14 = (Resolver) arg1;
                    Context context3 = DiContexts.androidContext(resolver14);
                    PackageInfo info3 = context3.getPackageManager().getPackageInfo(context3.getPackageName(), 0);
                    String name3 = context3.getPackageName();
                    String versionName3 = info3.versionName;
                    if (versionName3 == null) {
                        versionName3 = defaultVersion;
                    }
                    ApiConfig config3 = new ApiConfig(BaseUrls.experiments(), name3, versionName3, String.valueOf(Utils.versionCode(info3)));
                    ConfigStore configStore3 = (ConfigStore) resolver14.resolve(Reflection.getKClass(ConfigStore.class), null, null);
                    NetworkState network3 = (NetworkState) resolver14.resolve(Reflection.getKClass(NetworkState.class), null, null);
                    AnalyticsEvents analytics3 = (AnalyticsEvents) resolver14.resolve(Reflection.getKClass(AnalyticsEvents.class), null, null);
                    return new ApiClient(config3, null, configStore3, network3, new DefaultSettings(), analytics3);
                }
                case 14: {
                    String message = (String) arg1;
                    MessageSupplier supplier = new MessageSupplier(message, 6);
                    // Kinds 14, 21 and 22 differ only in the log tag; each wraps the message in a
                    // supplier and logs it at WARNING level.
                    SdkLogger.log(LogLevel.WARNING, "AvailableAppsUpdates", supplier);
                    return Unit.INSTANCE;
                }
                case 15: {
                    // Adds an element to a context, keeping the interceptor as the outermost element.
                    CoroutineContextHolder context = (CoroutineContextHolder) arg1;
                    Config element = (Config) arg2;
                    // The element alone is the result when removing its key leaves nothing, so an
                    // earlier element with the same key is replaced.
                    CoroutineContextHolder result = element;
                    CoroutineContextHolder remaining = CoroutineContextHolder.of(context.minusKey((kotlin.coroutines.CoroutineContext.Key<?>) element.getKey()));
                    EmptyContext empty = EmptyContext.INSTANCE;
                    if (!empty.equals(remaining)) {
                        InterceptorKey key = InterceptorKey.KEY;
                        Interceptor interceptor = (Interceptor) remaining.get((kotlin.coroutines.CoroutineContext.Key) key);
                        if (interceptor == null) {
                            // Without an interceptor the element is paired with the rest; for
                            // example a context holding A plus element E gives CombinedContext(E,
                            // A).
                            result = new CombinedContext(element, remaining);
                        } else {
                            CoroutineContextHolder rest = CoroutineContextHolder.of(remaining.minusKey((kotlin.coroutines.CoroutineContext.Key<?>) key));
                            if (empty.equals(rest)) {
                                result = new CombinedContext(interceptor, result);
                            } else {
                                CombinedContext combined = new CombinedContext(element, rest);
                                result = new CombinedContext(interceptor, combined);
                            }
                        }
                    }
                    return result;
                }
                case 16:
                    return ((Boolean) arg1).booleanValue();
                case 17:
                    // Kinds 17 and 18 both delegate straight to plus, without the interceptor
                    // handling of kind 15.
                    return ((CoroutineContextHolder) arg1).plus((Config) arg2);
                case 18:
                    return ((CoroutineContextHolder) arg1).plus((Config) arg2);
                case 19: {
                    DataStoreScope scope = (DataStoreScope) arg1;
                    Throwable cause = (Throwable) arg2;
                    CompletableResult ack = scope.ack;
                    // A null cause is replaced by a CancellationException, so ack always completes
                    // with a throwable.
                    Throwable failure = cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause;
                    ack.complete(new FailedResult(failure, false));
                    return Unit.INSTANCE;
                }
                case 20: {
                    Object[] values = new Object[3];
                    BoxSpec spec = (BoxSpec) arg2;
                    values[0] = spec.startValue();
                    // Only the second argument is read; the offset fraction is clamped to the
                    // range -0.5 to 0.5, so 0.8 becomes 0.5.
                    values[1] = CoroutineLauncher.coerceIn(spec.offsetFraction(), -0.5F, 0.5F);
                    values[2] = spec.endValue();
                    return Collections2.listOf(values);
                }
                case 21: {
                    String message2 = (String) arg1;
                    MessageSupplier supplier2 = new MessageSupplier(message2, 6);
                    SdkLogger.log(LogLevel.WARNING, "PushPermissionOnboarding", supplier2);
                    return Unit.INSTANCE;
                }
                case 22: {
                    String message3 = (String) arg1;
                    MessageSupplier supplier3 = new MessageSupplier(message3, 6);
                    SdkLogger.log(LogLevel.WARNING, "UpdatePreferences", supplier3);
                    return Unit.INSTANCE;
                }
                case 23:
                    return Boolean.valueOf(Equality.areEqual(arg1, arg2));
                case 24: {
                    Integer[] counts = new Integer[2];
                    ListScrollState state = (ListScrollState) arg2;
                    counts[0] = state.firstVisibleItemIndex();
                    counts[1] = state.firstVisibleItemScrollOffset();
                    // The first visible item index and its scroll offset are packed into a list in
                    // that order.
                    return Collections2.listOf(counts);
                }
                case 25: {
                    Map params = ((ParamsHolder) arg2).toMap();
                    // An empty parameter map is reported as null instead of an empty map.
                    return !params.isEmpty() ? params : noValue;
                }
                case 26: {
                    Path filePath = (Path) arg1;
                    File file = filePath.toFile();
                    SchedulerDispatcher dispatcher = Dispatchers2.defaultDispatcher;
                    FileSystemAccess system = FileSystemAccess.SYSTEM;
                    FileReadWriter coreRwImpl = new FileReadWriter(system, file);
                    File parentFile = file.getParentFile();
                    // The version file sits in the same directory as the data file and is named
                    // after it with a fixed suffix appended.
                    String versionFileName = file.getName() + ".intercom_version";
                    File versionFile = new File(parentFile, versionFileName);
                    return new VersionStore(coreRwImpl, versionFile);
                }
                case 27:
                    return (Float) ((Animator2) arg2).animation.currentValue();
                case 28: {
                    int count = (Integer) arg1;
                    // Returns the boxed count plus one; for example 3 gives 4.
                    return count + 1;
                }
                default: {
                    Transaction transaction = (Transaction) arg2;
                    Map savedStates = transaction.savedStates;
                    HashSlotMap holders = transaction.holders;
                    Object[] keys = holders.keys;
                    Object[] values = holders.values;
                    long[] metadata = holders.metadata;
                    // Walks the occupied slots of the hash map, eight metadata bytes per group.
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = metadata[group];
                            // A group is scanned unless every one of its bytes has the top bit set
                            // and the lowest bit clear, since none of those bytes would pass the
                            // occupied test below.
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for groups before lastGroup and 7 for lastGroup, because
                                // ~(group - lastGroup) >>> 31 is 1 only when the difference is 0.
                                int slotsInGroup = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slotsInGroup; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        // The slot index is group*8 + slot, for example 19 for
                                        // group 2, slot 3, and indexes both keys and values.
                                        int index = (group << 3) + slot;
                                        Object key = keys[index];
                                        Map saved = ((StateHolder) values[index]).save();
                                        // A holder with nothing to save removes any earlier map
                                        // for its key instead of leaving it in savedStates.
                                        if (saved.isEmpty()) {
                                            savedStates.remove(key);
                                        } else {
                                            savedStates.put(key, saved);
                                        }
                                    }
                                    // Shifts the next slot's byte into the low 8 bits that the
                                    // occupied test reads.
                                    word >>= 8;
                                }
                                // Only lastGroup has fewer than 8 slots, so scanning it ends the
                                // walk; if lastGroup is skipped, the check below ends it instead.
                                if (slotsInGroup != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // Returns the transaction's own map when it holds anything, otherwise null.
                    return !savedStates.isEmpty() ? savedStates : noValue;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as a missing package without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked, so the compiler requires no throws clause
        // for checked types; the method never returns normally, and the caller's throw only
        // satisfies the compiler.
        throw (T) thrown;
    }
}
