package unnamed

import io.intercom.android.sdk.models.UsersResponse

/** What a user update answer is applied to: the SDK's shared store, the tracker told of it, the identity. */
class UsersResponseDeps(
    val store: TeamPresenceStore,
    val tracker: Tracker,
    val userIdentity: UserIdentity,
) {
    /** Told of every user update answer. */
    fun interface Tracker {
        fun track(response: UsersResponse)
    }
}
