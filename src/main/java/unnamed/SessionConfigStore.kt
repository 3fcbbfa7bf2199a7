/*
 * Keeps a memory copy of the config, which a background collector refreshes from
 * configClient.data, and uses it to decide whether a new fetch is due.
 */
package unnamed

import android.util.Log
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

internal class SessionConfigStore(
    coroutineContext: CoroutineContext,
    private val clock: Clock,
    private val configClient: ConfigClient
) {

    private val cachedConfig = AtomicReference<CachedConfig>()

    init {
        val scope = CoroutineScope(coroutineContext)
        scope.launch {
            configClient.data.collect { cachedConfig.set(it) }
        }
    }

    fun getCachedConfig(): CachedConfig {
        // Before the first emission, the calling thread blocks on the flow's first value.
        if (cachedConfig.get() == null) {
            val diskConfig = runBlocking {
                configClient.data.first()
            }
            // Compare-and-set keeps any value the collector stored in the meantime.
            while (!cachedConfig.compareAndSet(null, diskConfig)) {
                if (cachedConfig.get() != null) break
            }
        }
        return cachedConfig.get()!!
    }

    fun canFetch(): Boolean {
        val fetchedAt = getCachedConfig().fetchedAt
        val cacheDuration = getCachedConfig().cacheDuration
        if (fetchedAt != null && cacheDuration != null) {
            // With fetchedAt 1000, cacheDuration 3600 and now 4000, 3000 < 3600 gives false. From
            // now 4600 on, it gives true. If either field is missing, a fetch is allowed.
            if (clock.now().epochSecond - fetchedAt < cacheDuration) {
                return false
            }
        }
        return true
    }

    suspend fun updateConfig(p: CachedConfig) {
        try {
            configClient.fetch { p }
        } catch (ioException: IOException) {
            Log.w("FirebaseSessions", "Failed to update config values: $ioException")
        }
    }
}
