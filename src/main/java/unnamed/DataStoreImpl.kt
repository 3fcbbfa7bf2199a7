package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A Preferences DataStore over a DataWriter: data starts with what the file holds; updates run
 * one at a time, and a result that differs from the current value is written to the file before
 * data shows it.
 */
class DataStoreImpl(@JvmField val writer: DataWriter) {
    private val lock = Mutex()
    private val state = MutableStateFlow<Any?>(null)

    /** The current value; read from the file on first use. */
    val data: StateFlow<Any?>
        get() {
            if (state.value == null) state.compareAndSet(null, writer.read())
            return state
        }

    /** Applies entry's transform to the current value and stores the result; gives the value now current. */
    suspend fun execute(entry: StoreEntry?): Any? {
        if (entry == null) return data.value
        return try {
            val result = lock.withLock {
                val current = data.value
                val updated = entry.transform(current)
                if (updated != current) {
                    writer.write(updated, true)
                    state.value = writer.read()
                }
                state.value
            }
            entry.ack.complete(result)
            result
        } catch (e: Throwable) {
            entry.ack.completeExceptionally(e)
            throw e
        }
    }

    /** Stores what transform makes of the current value (DataStore's updateData). */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = execute(StoreEntry(transform))
}
