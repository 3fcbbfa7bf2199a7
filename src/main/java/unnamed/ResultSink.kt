package unnamed

/** Told by InstallSessionCommitter once its installer session exists, before any byte is written. */
interface ResultSink {
    suspend fun emitSessionStarted(sessionId: Int)
}
