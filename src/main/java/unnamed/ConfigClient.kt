package unnamed

import java.io.File
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Stores the cached session settings in a small file (none when file is null): data follows every
 * change, fetch replaces the settings with what transform makes of them.
 */
class ConfigClient(private val file: File?) {
    private val mutex = Mutex()
    private val state = MutableStateFlow(read())

    val data: Flow<CachedConfig> = state

    /** Writes the new settings first, then publishes them; a failed write throws IOException. */
    suspend fun fetch(transform: suspend (CachedConfig) -> CachedConfig) {
        mutex.withLock {
            val next = transform(state.value)
            write(next)
            state.value = next
        }
    }

    private fun read(): CachedConfig {
        if (file == null || !file.exists()) return CachedConfig()
        val values = file.readLines().mapNotNull { line ->
            line.split('=', limit = 2).takeIf { it.size == 2 }?.let { it[0] to it[1].toLongOrNull() }
        }.toMap()
        return CachedConfig(values["fetched_at"], values["cache_duration"])
    }

    @Throws(IOException::class)
    private fun write(config: CachedConfig) {
        file ?: return
        file.parentFile?.mkdirs()
        file.writeText("fetched_at=${config.fetchedAt ?: ""}\ncache_duration=${config.cacheDuration ?: ""}\n")
    }
}
