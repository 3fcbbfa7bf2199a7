package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Loads the status snapshot (through loader), in a transaction when asked; publishes each load to updates. */
class StatusRepository(private val loader: (Boolean) -> StatusSnapshot) {
    private val lock = Any()

    @JvmField val updates = Updates()

    fun load(force: Boolean): StatusSnapshot = loader(force)

    fun transactionRunner(): Transactions = Transactions()

    /** Runs a block while no other transaction of this repository runs. */
    inner class Transactions {
        fun runInTransaction(block: () -> Any?): Any? = synchronized(lock) { block() }
    }

    /** The last published snapshot, null before the first. */
    class Updates {
        private val flow = MutableStateFlow<StatusSnapshot?>(null)
        val latest: StateFlow<StatusSnapshot?> get() = flow

        fun publish(snapshot: StatusSnapshot) {
            flow.value = snapshot
        }
    }
}
