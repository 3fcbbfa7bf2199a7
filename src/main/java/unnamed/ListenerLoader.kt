package unnamed

/** Loads the listeners that a registry is to call, from their source, into the registry. */
class ListenerLoader(private val registry: ListenerRegistry, private val source: suspend () -> List<Emitter>) {
    suspend fun loadListeners() {
        registry.listeners.addAll(source())
    }
}
