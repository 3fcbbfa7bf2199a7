package unnamed

/** An instance kept in an InstanceStore; dispose() runs its close actions once, when it is replaced or cleared. */
open class ManagedInstance {
    private val closeables = ArrayList<AutoCloseable>()
    @Volatile var disposed = false
        private set

    fun addCloseable(closeable: AutoCloseable) {
        synchronized(closeables) { closeables.add(closeable) }
    }

    protected open fun onDispose() {}

    fun dispose() {
        if (disposed) return
        disposed = true
        synchronized(closeables) {
            for (c in closeables) c.close()
            closeables.clear()
        }
        onDispose()
    }
}
