package unnamed

import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationException
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The store's API client: GETs a path below its base URL with the app's headers (package,
 * version, platform, configuration assignments and, when signed in, the access token), decodes
 * the JSON answer with the given serializer and returns [ApiSuccess], or [ApiError] saying what
 * failed (at once when the device is offline). RetryingNetworkInterceptor retries a request that
 * fails on the network or with a 5xx and reports each request to analytics.
 */
class ApiClient(
    @JvmField val config: ApiConfig,
    @JvmField val accounts: AccountManager?,
    @JvmField val configStore: ConfigStore,
    @JvmField val network: NetworkState,
    @JvmField val settings: DefaultSettings,
    @JvmField val analytics: AnalyticsEvents,
) {
    private val http: OkHttpClient = HttpClient(
        OkHttpClient.Builder()
            .addInterceptor(RequestInterceptor())
            // The first commit's interceptors: network_request_* analytics around each call, then
            // the retries (connection errors up to 3 times, 5xx up to 5 with a growing wait).
            .addInterceptor(RetryingNetworkInterceptor(analytics))
            .addInterceptor(RetryingNetworkInterceptor(ConnectivityMonitor(network.context), analytics))
            .connectTimeout(settings.connectTimeoutMillis, TimeUnit.MILLISECONDS)
            .readTimeout(settings.readTimeoutMillis, TimeUnit.MILLISECONDS)
            .apply {
                // With an account, a 401 goes to the token refresher (POST /oauth-api/v1/refresh; a
                // refused refresh signs out) on a client of its own.
                if (accounts != null) {
                    authenticator(AuthTokenRefreshingProvider(accounts, HttpClient(), JsonFormat(ignoreUnknownKeys = true), config.baseUrl.trimEnd('/'), analytics))
                }
            }
    )

    private val json = JsonFormat(ignoreUnknownKeys = true)

    suspend fun <T> get(request: ApiRequest, serializer: DeserializationStrategy<T>): ApiResult<T> =
        withContext(Dispatchers.IO) { execute(request) { body -> json.decodeFromString(serializer, body) } }

    /** As get with a serializer, for answers that decode reads itself (throwing SerializationException when malformed). */
    suspend fun <T> get(request: ApiRequest, decode: (String) -> T): ApiResult<T> =
        withContext(Dispatchers.IO) { execute(request, decode) }

    private fun <T> execute(request: ApiRequest, decode: (String) -> T): ApiResult<T> {
        val url = config.baseUrl.trimEnd('/') + "/" + request.path.trimStart('/')
        val builder = Request.Builder().url(url)
            .header("x-app-package", config.packageName)
            .header("x-app-version", config.versionName)
            .header("x-app-build", config.versionCode)
        if (request.platform == ApiPlatform.MOBILE) {
            builder.header("x-platform", "android")
        }
        for ((name, variant) in configStore.assignments()) {
            builder.header("x-experiment-$name", variant)
        }
        accounts?.getAccountState()?.let { builder.header("x-access-token", it.accessToken) }
        builder.tag(RequestOptions::class.java, RequestOptions(accounts != null, false, false, false, 12))
        val httpRequest = builder.build()
        if (!network.isOnline()) {
            val offline = IOException("No network for $url")
            analytics.logNetworkRequestFailed(0, offline, url)
            return ApiError(FeedError.Connection(offline))
        }
        try {
            http.newCall(httpRequest).execute().use { response ->
                val body = response.body.string()
                if (!response.isSuccessful) {
                    // RetryingNetworkInterceptor has reported it (network_request_failed).
                    return ApiError(FeedError.Http(response.code, body))
                }
                return try {
                    ApiSuccess<T>(decode(body))
                } catch (e: SerializationException) {
                    analytics.logNetworkRequestFailed(response.code, e, url)
                    ApiError(FeedError.Parsing(e))
                }
            }
        } catch (e: IOException) {
            // Retried and reported by RetryingNetworkInterceptor.
            return ApiError(FeedError.Connection(e))
        } catch (e: RuntimeException) {
            analytics.logNetworkRequestFailed(0, e, url)
            return ApiError(FeedError.Unknown(e))
        }
    }
}
