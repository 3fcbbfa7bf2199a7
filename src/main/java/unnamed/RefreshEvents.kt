package unnamed

/** Where refreshes of a paged list are asked for: each send goes to the readers of flow. */
class RefreshEvents {
    @JvmField
    val flow = EventFlow()

    fun send(event: Any?) {
        flow.events.tryEmit(event)
    }
}
