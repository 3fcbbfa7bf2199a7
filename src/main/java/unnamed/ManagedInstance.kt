package unnamed

/** An instance kept in an InstanceStore; dispose() marks it disposed when it is replaced or cleared. */
open class ManagedInstance {
    @Volatile var disposed = false
        private set

    fun dispose() {
        disposed = true
    }
}
