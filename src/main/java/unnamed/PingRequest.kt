package unnamed

/**
 * One messenger ping: whether it must go out even with nothing to send, the data waiting to be
 * sent, and whether it opens a new session.
 */
class PingRequest(
    val forced: Boolean,
    val pendingData: Map<String, Any?>,
    val isNewSession: Boolean,
)
