package unnamed

import io.intercom.android.sdk.models.HostAppState
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.models.TeamPresence
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The support SDK's shared state: which teammates are present, the host app's state, the current
 * messenger session, the workspace settings, what shows over the host app and the unread
 * conversations, each readable as it changes; actions dispatched to it are published in order.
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

        /** The id of each session opened, the latest kept for new collectors. */
        val opened: MutableSharedFlow<String> = MutableSharedFlow(replay = 1)
    }

    @JvmField
    val presence = Presence()

    val hostAppState: MutableStateFlow<HostAppState> = MutableStateFlow(HostAppState(false, false, 0L))

    val session = Session(CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /** A state read without its type, as its source flow. */
    class Readable(
        @JvmField val source: StateFlow<Any?>,
    )

    val config: MutableStateFlow<AppConfig> = MutableStateFlow(AppConfig())

    val mutableOverlayState: MutableStateFlow<OverlayState> = MutableStateFlow(OverlayState())

    val overlayState = Readable(mutableOverlayState)

    /** Ids of the conversations with unread parts: what the launcher's badge counts. */
    val unreadConversationIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /** Every action dispatched, for whoever reacts to them. */
    val actions: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 64)

    fun dispatch(action: Any) {
        actions.tryEmit(action)
    }

    fun updateConfig(config: AppConfig) {
        this.config.value = config
    }
}
