/*
 * Serves several unrelated roles picked by its constructor, and the untyped fields first to
 * seventh hold different objects in each role, so a method works only on an instance built by the
 * matching constructor. Built from an account manager and HTTP client, it is an OkHttp
 * Authenticator that, under the lock in sixth, either retries with a token another call already
 * stored or refreshes through refreshTokens, saves the session and retries. Built from a
 * ComponentSpec, it is a DependencyContainer that forwards a lookup to the wrapped container only
 * when the spec declared it. Built from app and installation objects, fillRequestMetadata fills a
 * registration Bundle.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;
import com.welbelor.store.core.commontypes.NetworkFailure;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import kotlin.NoWhenBranchMatchedException;
import kotlinx.serialization.DeserializationStrategy;
import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class AuthTokenRefreshingProvider implements DependencyContainer, Authenticator {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Holds the refresh lock in the authenticator role, the wrapped container in the
     * restricted-container role, and the installations API in the metadata role.
     */
    public Object sixth;
    /** The events that a component may publish (the restricted container's constructor). */
    public Object seventh;

    public AuthTokenRefreshingProvider(AccountManager accountManager, HttpClient httpClient, JsonFormat jsonFormat, String str, AnalyticsEvents analyticsEvents) {
        // A null account manager or analytics object throws NullPointerException here, before any
        // field is set.
        accountManager.getClass();
        analyticsEvents.getClass();
        this.first = accountManager;
        this.second = httpClient;
        this.fourth = jsonFormat;
        this.third = str;
        this.fifth = analyticsEvents;
        // A private lock object, so concurrent authenticate calls refresh one at a time.
        this.sixth = new Object();
    }

    /**
     * first gets an unmodifiable view of the scope set, or the empty set for null, and second gets
     * an unmodifiable copy of it made through a HashSet; the two strings go to third and fourth.
     */
    public AuthTokenRefreshingProvider(Set set, String str, String str2) {
        this.first = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        Map map = Collections.EMPTY_MAP;
        this.third = str;
        this.fourth = str2;
        this.fifth = SignInDefaults.DEFAULT;
        HashSet hashSet = new HashSet((Collection) this.first);
        Iterator it = map.values().iterator();
        if (it.hasNext()) {
            it.next().getClass();
            ClientScopes.collect();
            throw null;
        }
        this.second = Collections.unmodifiableSet(hashSet);
    }

    /**
     * first and third become state holders starting at false and true, and the remaining fields
     * get a dispatcher and new spec objects.
     */
    public AuthTokenRefreshingProvider(ScopeSpec scopeSpec) {
        this.first = AnimationRunner2.stateOf(false);
        this.second = Dispatchers2.INSTANCE;
        this.third = AnimationRunner2.stateOf(true);
        this.fourth = new Spec(6);
        this.fifth = new ValueFactory(17);
        this.sixth = new ScopeSpec(19);
    }

    public AuthTokenRefreshingProvider(AppInstance appInstance, PackageMetadata packageMetadata, LazyProvider userAgentProvider, LazyProvider heartBeatProvider, InstallationsApi installationsApi) {
        int i = RpcClient.sequence;
        // ensureActive runs before applicationContext is read, and it also runs before each
        // AppInstance read in fillRequestMetadata.
        appInstance.ensureActive();
        Context context = appInstance.applicationContext;
        RpcClient rpcClient = new RpcClient(context);
        this.first = appInstance;
        this.second = packageMetadata;
        this.third = rpcClient;
        this.fourth = userAgentProvider;
        this.fifth = heartBeatProvider;
        this.sixth = installationsApi;
    }

    /**
     * Sorts each declared dependency into one of five sets by its injection mode and kind.
     * Injection 0 goes to first, or to fourth when kind is 2. Injection 2 goes to third. Any other
     * injection goes to second, or to fifth when kind is 2. For example, injection 1 with kind 2
     * lands in fifth, so only setOfProvider will accept that type.
     */
    public AuthTokenRefreshingProvider(ComponentSpec componentSpec, DependencyContainer container) {
        HashSet hashSet = new HashSet();
        HashSet hashSet2 = new HashSet();
        HashSet hashSet3 = new HashSet();
        HashSet hashSet4 = new HashSet();
        HashSet hashSet5 = new HashSet();
        Set set = componentSpec.dependencies;
        Set set2 = componentSpec.publishedEvents;
        for (Dependency dependency : (Set<Dependency>) set) {
            int i = dependency.injection;
            int i2 = dependency.kind;
            boolean z = i == 0;
            QualifiedType type = dependency.qualifiedType;
            if (z) {
                if (i2 == 2) {
                    hashSet4.add(type);
                } else {
                    hashSet.add(type);
                }
            } else if (i == 2) {
                hashSet3.add(type);
            } else if (i2 == 2) {
                hashSet5.add(type);
            } else {
                hashSet2.add(type);
            }
        }
        // A component that publishes events may request EventPublisher without declaring it; get
        // then wraps the publisher it returns.
        if (!set2.isEmpty()) {
            hashSet.add(QualifiedType.of(EventPublisher.class));
        }
        this.first = Collections.unmodifiableSet(hashSet);
        this.second = Collections.unmodifiableSet(hashSet2);
        this.third = Collections.unmodifiableSet(hashSet3);
        this.fourth = Collections.unmodifiableSet(hashSet4);
        this.fifth = Collections.unmodifiableSet(hashSet5);
        this.sixth = container;
        this.seventh = set2;
    }

    @Override
    public Object get(Class cls) {
        // Only types in first are served; others are reported through ErrorMessages.fail, and the
        // null return is reached only if that call returns.
        if (((Set) this.first).contains(QualifiedType.of(cls))) {
            Object a = ((DependencyContainer) this.sixth).get(cls);
            // Every type except EventPublisher is returned exactly as the wrapped container gives
            // it.
            if (!cls.equals(EventPublisher.class)) {
                return a;
            }
            EventPublisher publisher = (EventPublisher) a;
            // The publisher is wrapped together with seventh, the set of events this component
            // declared it publishes.
            return new RestrictedPublisher((Set) this.seventh, publisher);
        }
        ErrorMessages.fail(cls, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    @Override
    public Set setOf(QualifiedType type) {
        if (((Set) this.fourth).contains(type)) {
            return ((DependencyContainer) this.sixth).setOf(type);
        }
        ErrorMessages.fail(type, ">.", "Attempting to request an undeclared dependency Set<");
        return null;
    }

    @Override
    public LazyProvider getProvider(Class cls) {
        // A provider requested by class goes through the same second-set check as a qualified
        // request.
        return getQualifiedProvider(QualifiedType.of(cls));
    }

    @Override
    public LazyProvider setOfProvider(QualifiedType type) {
        if (((Set) this.fifth).contains(type)) {
            return ((DependencyContainer) this.sixth).setOfProvider(type);
        }
        ErrorMessages.fail(type, ">>.", "Attempting to request an undeclared dependency Provider<Set<");
        return null;
    }

    @Override
    public DeferredValue getDeferred(QualifiedType type) {
        if (((Set) this.third).contains(type)) {
            return ((DependencyContainer) this.sixth).getDeferred(type);
        }
        ErrorMessages.fail(type, ">.", "Attempting to request an undeclared dependency Deferred<");
        return null;
    }

    @Override
    public Request authenticate(Route routeInfo, Response response) {
        RequestOptions options = (RequestOptions) response.request().tag(RequestOptions.class);
        Request result = null;
        // Retries only requests carrying a RequestOptions tag with requiresAuth set; in every
        // other case null is returned, which tells OkHttp not to retry.
        if (options != null && options.requiresAuth) {
            int i = 0;
            // Counts the earlier 401s in the chain. A chain of three 401s gives i = 2, so no retry
            // is made and repeated rejections cannot loop forever.
            for (Response prior = response.priorResponse(); prior != null; prior = prior.priorResponse()) {
                if (prior.code() == 401) {
                    i++;
                }
            }
            if (i < 2) {
                // Holding the lock serialises refreshes, so a caller waiting here afterwards sees
                // the newly saved token and takes the early retry instead of refreshing again.
                synchronized (this.sixth) {
                    AuthTokens tokens = ((AccountManager) this.first).getAccountState();
                    // With no stored tokens there is no session to refresh, and the method falls
                    // through to return null.
                    if (tokens != null) {
                        Request request = response.request();
                        request.getClass();
                        String sentToken = request.header("x-access-token");
                        // Another call already refreshed the token: retry with the current one.
                        if (!Equality.areEqual(tokens.accessToken, sentToken)) {
                            Request current = response.request();
                            String accessToken = tokens.accessToken;
                            Request.Builder builder = current.newBuilder();
                            builder.header("x-access-token", accessToken);
                            return new Request(builder);
                        }
                        // The token that was sent equals the stored one, so the stored token is
                        // stale and its refresh token is used.
                        RefreshResult refreshResult = refreshTokens(tokens.refreshToken);
                        // The new session is saved before the retry is built, so the next caller
                        // under the lock sees the fresh access token.
                        if (refreshResult instanceof RefreshSucceeded) {
                            ((AccountManager) this.first).saveSession(((RefreshSucceeded) refreshResult).payload());
                            Request current = response.request();
                            String accessToken = ((RefreshSucceeded) refreshResult).payload().accessToken();
                            Request.Builder builder = current.newBuilder();
                            builder.header("x-access-token", accessToken);
                            result = new Request(builder);
                        } else if (refreshResult instanceof RefreshRejected) {
                            LogMessage message = new LogMessage(17);
                            AppLogger.log(LogLevel.WARNING, "TokenRefresh", message);
                            ((AccountManager) this.first).onTokenRefreshFailed();
                            reportRefreshFailure(true, ((RefreshRejected) refreshResult).payload());
                        } else {
                            // Guards against a RefreshResult subtype not handled above.
                            if (!(refreshResult instanceof RefreshFailed)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            LogMessage message = new LogMessage(18);
                            AppLogger.log(LogLevel.WARNING, "TokenRefresh", message);
                            reportRefreshFailure(false, ((RefreshFailed) refreshResult).payload());
                        }
                        return result;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public LazyProvider getQualifiedProvider(QualifiedType type) {
        if (((Set) this.second).contains(type)) {
            return ((DependencyContainer) this.sixth).getQualifiedProvider(type);
        }
        ErrorMessages.fail(type, ">.", "Attempting to request an undeclared dependency Provider<");
        return null;
    }

    @Override
    public Object getQualified(QualifiedType type) {
        if (((Set) this.first).contains(type)) {
            return ((DependencyContainer) this.sixth).getQualified(type);
        }
        ErrorMessages.fail(type, ".", "Attempting to request an undeclared dependency ");
        return null;
    }

    /**
     * Synchronously POSTs an empty body to /oauth-api/v1/refresh under the base URL in third,
     * sending the refresh token in x-refresh-token. A success decodes AuthTokens with the JSON
     * format in fourth into RefreshSucceeded. A 4xx response becomes RefreshRejected, and any
     * other unsuccessful response becomes RefreshFailed.
     */
    public RefreshResult refreshTokens(String str) {
        Request.Builder builder = new Request.Builder();
        builder.url(((String) this.third).concat("/oauth-api/v1/refresh"));
        builder.method("POST", Collector.of("", null));
        builder.header("x-refresh-token", str);
        builder.tag(RequestOptions.class, new RequestOptions(false, true, false, false, 12));
        Request request = new Request(builder);
        try {
            HttpClient httpClient = (HttpClient) this.second;
            // execute blocks the calling thread; inside authenticate it does so while holding the
            // refresh lock.
            Response response = httpClient.newCall(request).execute();
            if (!response.isSuccessful()) {
                ResponseLogMessage message = new ResponseLogMessage(response, 1);
                AppLogger.log(LogLevel.WARNING, "TokenRefresh", message);
                int code;
                FeedError error = new FeedError.Http(code = response.code(), null);
                // Client errors mean the refresh token was rejected.
                if (400 <= code && code < 500) {
                    return new RefreshRejected(error);
                }
                // A server error such as 500 or 503 becomes RefreshFailed, which keeps the
                // session; a 401 or 403 was already returned above as RefreshRejected.
                return new RefreshFailed(error);
            }
            String body = response.body().string();
            return new RefreshSucceeded((AuthTokens) ((JsonFormat) this.fourth).decodeFromString((DeserializationStrategy) AuthTokens.serializer(), body));
        } catch (Exception e) {
            LogMessage message = new LogMessage(19);
            AppLogger.log(LogLevel.ERROR, "TokenRefresh", message);
            return new RefreshFailed(e instanceof IOException ? new FeedError.Connection(e) : new FeedError.Unknown(e));
        }
    }

    public DeferredValue getDeferredForClass(Class cls) {
        return getDeferred(QualifiedType.of(cls));
    }

    /**
     * Reports a failed refresh to analytics, with z recorded as did_logout.
     */
    public void reportRefreshFailure(boolean z, FeedError failure) {
        AnalyticsEvents analyticsEvents = (AnalyticsEvents) this.fifth;
        NetworkFailure networkFailure = new NetworkFailure(failure);
        analyticsEvents.getClass();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        linkedHashMap.put("did_logout", z);
        // The error reporter is called only when one is set.
        if (analyticsEvents.errorReporter != null) {
            AnalyticsHelper.report(networkFailure, AnalyticsEvents.withEventName("account_manager_token_refresh_failed", linkedHashMap));
        }
        // error is put into the map after the reporter call, so at that call the map holds only
        // did_logout; the logged event below carries both keys.
        linkedHashMap.put("error", Helpers.describeError(0, networkFailure));
        analyticsEvents.logger.logEvent("account_manager_token_refresh_failed", linkedHashMap);
    }

    /**
     * Writes the registration fields into the bundle in place. It blocks the calling thread on
     * Tasks.await for the installations token and id. A failure to get the id propagates as the
     * declared exceptions.
     */
    public void fillRequestMetadata(String str, Bundle bundle, boolean z) throws InterruptedException, ExecutionException {
        bundle.putString("scope", "*");
        bundle.putString("sender", str);
        bundle.putString("subtype", str);
        AppInstance appInstance = (AppInstance) this.first;
        appInstance.ensureActive();
        bundle.putString("", appInstance.options.appId);
        bundle.putString("", Integer.toString(((PackageMetadata) this.second).getVersionCode()));
        bundle.putString("", Integer.toString(Build.VERSION.SDK_INT));
        bundle.putString("", ((PackageMetadata) this.second).getVersionLabel());
        PackageMetadata packageMetadata = (PackageMetadata) this.second;
        String str2;
        // versionName is loaded at most once and read under the metadata object's lock, so
        // concurrent callers do not load it twice.
        synchronized (packageMetadata) {
            if (((String) packageMetadata.versionName) == null) {
                packageMetadata.loadVersionInfo();
            }
            str2 = (String) packageMetadata.versionName;
        }
        bundle.putString("app_ver_name", str2);
        AppInstance appInstance2 = (AppInstance) this.first;
        appInstance2.ensureActive();
        String str3 = appInstance2.name;
        String nameHash;
        try {
            // Base64 flags 11 combine URL_SAFE, NO_WRAP and NO_PADDING (8 + 2 + 1), giving a
            // single-line URL-safe digest with no '=' padding; getBytes uses the platform default
            // charset.
            nameHash = Base64.encodeToString(MessageDigest.getInstance("SHA-1").digest(str3.getBytes()), 11);
        } catch (NoSuchAlgorithmException unused) {
            // If SHA-1 is unavailable, this placeholder is sent in place of the hash.
            nameHash = "[HASH-ERROR]";
        }
        bundle.putString("firebase-app-name-hash", nameHash);
        // The API key entry is added only when the caller passes true.
        if (z) {
            AppInstance appInstance3 = (AppInstance) this.first;
            appInstance3.ensureActive();
            bundle.putString("Goog-Api-Key", appInstance3.options.apiKey);
        }
        try {
            // A missing or failed installation token is only logged and the entry is skipped,
            // unlike the id awaited below, which is outside any try.
            String str4 = ((InstallationToken) Tasks.await(((InstallationsImpl) ((InstallationsApi) this.sixth)).getToken())).token;
            if (!TextUtils.isEmpty(str4)) {
                bundle.putString("Goog-Firebase-Installations-Auth", str4);
            } else {
                Log.w("FirebaseMessaging", "FIS auth token is empty");
            }
        } catch (InterruptedException | ExecutionException e) {
            Log.e("FirebaseMessaging", "Failed to get FIS auth token", e);
        }
        bundle.putString("appid", (String) Tasks.await(((InstallationsImpl) ((InstallationsApi) this.sixth)).getId()));
        bundle.putString("cliv", "");
        // If either provider yields null, both heartbeat fields are left out.
        HeartBeatInfo heartBeatInfo = (HeartBeatInfo) ((LazyProvider) this.fifth).get();
        UserAgentPublisher userAgentPublisher = (UserAgentPublisher) ((LazyProvider) this.fourth).get();
        if (heartBeatInfo != null && userAgentPublisher != null) {
            HeartBeatController controller = (HeartBeatController) heartBeatInfo;
            int code;
            // Under the controller's lock, checks whether a global heartbeat is due now. If it is,
            // the current date is submitted to the storage's store and the code is 3; otherwise
            // the code is 1.
            synchronized (controller) {
                long currentTimeMillis = System.currentTimeMillis();
                HeartBeatStorage storage = (HeartBeatStorage) controller.storageProvider.get();
                boolean shouldSend;
                synchronized (storage) {
                    shouldSend = storage.shouldSendBeat(HeartBeatStorage.GLOBAL_KEY, currentTimeMillis);
                }
                if (shouldSend) {
                    synchronized (storage) {
                        String date = HeartBeatStorage.formatDate(System.currentTimeMillis());
                        storage.store.submit(new HeartBeatUpdate(storage, date));
                    }
                    code = 3;
                } else {
                    code = 1;
                }
            }
            // Code 1 means no beat was due, so the log type and user agent are written only after
            // a due beat, with the code first converted by HeartBeatCodes.toCode.
            if (code != 1) {
                bundle.putString("Firebase-Client-Log-Type", Integer.toString(HeartBeatCodes.toCode(code)));
                bundle.putString("Firebase-Client", userAgentPublisher.getUserAgent());
            }
        }
    }
}
