package unnamed

/** A listener-form value of ResourceStore: compared on set, emitted to the listeners when it changed. */
data class ListenerState(val kind: Int, val value: Any?, val extra: Any?)
