package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs profile loads one at a time by publishing each request with its continuation. The caller
 * stays suspended until something that reads pending resumes that continuation with a Profile.
 */
class SingleFlightCache {
    val mutex = Mutex()
    /**
     * Observable state, where null means no request is waiting.
     */
    val pending = mutableStateOf<CacheEntry?>(null)

    suspend fun load(key: String, extra: String? = null, kind: RequestKind): Profile =
        loadOnce(ProfileRequest(key, extra, kind))

    // Publishes the request together with its continuation and waits until it is resumed.
    suspend fun loadOnce(request: ProfileRequest): Profile = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                pending.value = CacheEntry(request, continuation)
            }
        } finally {
            // Runs on resume, on exception and on cancellation, so a finished continuation is
            // never left published once the mutex passes to the next waiter.
            pending.value = null
        }
    }
}
