/*
 * Handles one ping. It records a start event with the ops tracker, then drops requests that are
 * neither forced nor carrying pending data. For a new session it marks the host app state and
 * launches a NewSessionTask. Finally it passes the request and callback to the PingClient from the
 * senders provider. Pings are serialized by @Synchronized.
 */
package unnamed

import io.intercom.android.sdk.metrics.ops.OpsMetricTracker
import io.intercom.android.sdk.models.HostAppState
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PingMetricsTracker(
    sendersProvider: LazyInstanceProvider,
    val opsTracker: OpsMetricTracker,
    val store: TeamPresenceStore,
) {
    val sendersProvider: InstanceProvider = sendersProvider

    @Synchronized
    fun onPing(
        request: PingRequest,
        callback: PingCallback,
    ) {
        // The start event is recorded before the early return, so skipped pings are tracked too.
        opsTracker.trackEvent("start", "time-to-complete-ping-ms")
        if (!request.forced && request.pendingData.isEmpty()) {
            return
        }
        if (request.isNewSession) {
            store.hostAppState.update { state: HostAppState ->
                state.copy(state.component1(), true, state.component3())
            }
            val session = store.session
            val sessionId = UUID.randomUUID().toString()
            // The session id is stored on the session before the task launches, so the task and
            // the store share it.
            session.sessionId = sessionId
            session.scope.launch(block = NewSessionTask(session, sessionId))
        }
        (sendersProvider.get() as PingClient).ping(request, callback)
    }
}
