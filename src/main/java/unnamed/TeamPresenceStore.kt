package unnamed

import io.intercom.android.sdk.models.HostAppState
import io.intercom.android.sdk.models.TeamPresence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The support SDK's shared state: which teammates are present, the host app's state and the
 * current messenger session, each readable as it changes.
 */
class TeamPresenceStore {
    /** The teammates present now. */
    class Presence {
        @JvmField
        val state: MutableStateFlow<TeamPresence> = MutableStateFlow(TeamPresence(emptyList()))
    }

    /** The messenger session: its id (empty before the first) and the scope of its work. */
    class Session(
        val scope: CoroutineScope,
    ) {
        @Volatile
        var sessionId: String = ""
    }

    @JvmField
    val presence = Presence()

    val hostAppState: MutableStateFlow<HostAppState> = MutableStateFlow(HostAppState(false, false, 0L))

    val session = Session(CoroutineScope(SupervisorJob() + Dispatchers.Default))
}
