/*
 * Applies a transform to the cell's value under a mutex, and only before initialization completes.
 * A result equal to the current value skips the write. A changed result is written first and then
 * stored in the cell.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StoreUpdater(val mutex: Mutex,val state: DataStoreState,val cell: DataCell, val writer : DataWriter) {

    suspend fun updateData(transform: suspend (t: Any) -> Any): Any {
        mutex.withLock {
            // Throws IllegalStateException once state.initialized is true.
            check(!state.initialized) {
                "InitializerApi.updateData should not be called after initialization is complete."
            }

            val currentState: Any = cell.value
            val updatedData: Any = transform(currentState)

            // Compared with equals, so an equal result returns the current value without writing.
            if (updatedData == cell.value) {
                return cell.value
            }

            // Writing before assigning means a throwing write leaves the cell's old value.
            writer.write(updatedData,false)
            cell.value = updatedData
            return cell.value
        }
    }
}
