package unnamed

import kotlinx.coroutines.sync.Mutex

/** Holds a coroutine [lock]; its job suspends until it holds the lock. */
class LockOwner {
    @JvmField
    val lock: Mutex = Mutex()
}
