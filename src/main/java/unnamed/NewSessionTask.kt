package unnamed

import kotlinx.coroutines.CoroutineScope

/** Launched when a ping opens a new messenger session: announces its id on the session, unless a later ping replaced it. */
class NewSessionTask(
    private val session: TeamPresenceStore.Session,
    private val sessionId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (session.sessionId == sessionId) {
            session.opened.emit(sessionId)
        }
    }
}
