/*
 * Supplies a server-assigned installation ID, which is read from SharedPreferences at construction
 * or otherwise fetched over HTTP. The init block keeps the stored ID only when the stored host URL
 * equals the configured one. getInstallationId then returns that ID, or it sends the request under
 * a mutex, saves the ID and host together and publishes the ID to the tracker. A failure returns
 * null and is tried again on the next call.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Fetches the backend-assigned installation ID and caches it per host URL,
 * so each install calls the `/installation-id` endpoint only until it succeeds.
 */
class InstallationIdRepository(
    storage: PreferencesHolder,
    config: InstallationConfig,
    private val listener: JsonFormat,
    private val tracker: Tracker,
) {
    private val storage = storage
    private val hostUrl = config.hostUrl

    private val mutex = Mutex()

    /**
     * Volatile so that the read in getInstallationId, which takes no lock, sees a value another
     * thread wrote under the mutex.
     */
    @Volatile
    private var installationId: String? = null

    /**
     * Must be assigned before the first call that has to fetch, because requestInstallationId uses
     * it.
     */
    lateinit var httpClient: HttpClient

    init {
        val p = storage.preferences
        val cachedId =
            if (p.getString(KEY_HOST_URL, null) != hostUrl) null
            else p.getString(KEY_INSTALLATION_ID, null)
        this.installationId = cachedId
        if (cachedId != null) {
            AppLogger.d(TAG) { "Installation ID loaded from preferences" }
            tracker.installationId.value = cachedId
        }
    }

    /**
     * Returns the installation ID provided by the server.
     *
     * The result is retrieved on the first call and then cached in
     * [SharedPreferences] together with the host URL it belongs to. Returns
     * `null` — and does not cache — on any failure.
     */
    suspend fun getInstallationId(): String? {
        installationId?.let { return it }

        mutex.withLock {
            // Checked again after locking, so callers that waited on the mutex reuse the ID the
            // first caller fetched instead of each sending a request.
            installationId?.let { return it }
            val result = requestInstallationId()
            if (result != null) {
                storage.preferences.edit()
                    .putString(KEY_INSTALLATION_ID, result)
                    .putString(KEY_HOST_URL, hostUrl)
                    .apply()
                this.installationId = result
                tracker.installationId.value = result
                AppLogger.i(TAG) { "Installation ID fetched" }
            } else
                AppLogger.w(TAG) { "Installation ID is not available" }
            return result
        }
    }

    private suspend fun requestInstallationId(): String? {
        val builder = RequestBuilder()
        builder.url("$hostUrl/oauth-api/v1/installation-id")
        builder.method("GET", null)
        builder.tag(RequestOptions::class.java, RequestOptions(false, false, false, false, 26))
        val request = builder.build()
        try {
            // The blocking execute runs on the IO dispatcher, which keeps the caller's thread
            // free.
            val response = withContext(Dispatchers.IO) { httpClient.newCall(request).execute() }
            if (!response.isSuccessful) {
                AppLogger.w(TAG) { "Failed to fetch the installation ID: HTTP ${response.code}" }
                response.close()
                return null
            }
            val responseString = response.body.string()
            return listener.decodeFromString(StringSerializer.INSTANCE, responseString) as String
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger.e(TAG) { "Failed to fetch the installation ID" }
            return null
        }
    }

    private companion object {
        const val TAG = "InstallationId"
        const val KEY_INSTALLATION_ID = "installation_id"
        const val KEY_HOST_URL = "host_url"
    }
}
