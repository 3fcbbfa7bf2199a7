/*
 * Applies a successful users response. It dispatches the response to the store and the tracker,
 * then copies the returned user's identity fields into the shared identity and saves them. After
 * that it applies the response config, then rebuilds the overlay's conversation list and replaces
 * the unread conversation ids. The identity is saved before the config and overlay are touched.
 */
package unnamed

import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.DeliveryOption
import io.intercom.android.sdk.models.OverlayState
import io.intercom.android.sdk.models.User
import io.intercom.android.sdk.models.UsersResponse
import kotlinx.coroutines.flow.update

class UsersResponseHandler(
    val deps: UsersResponseDeps,
) : SupportCallback<io.intercom.android.sdk.models.UsersResponse.Builder>() {

    override fun onSuccess(builder: UsersResponse.Builder) {
        val response = builder.build()

        deps.store.dispatch(UsersResponseReceived(response))
        deps.tracker.track(response)

        val identity = deps.userIdentity
        val user = response.user
        // Locking on identity keeps the clear, the field writes and the save together for any code
        // that locks the same object.
        synchronized(identity) {
            // The identity check against User.NULL skips every identity change when the response
            // has no user.
            if (user !== User.NULL) {
                identity.clear()
                identity.userId = user.userId
                identity.email = user.email
                identity.anonymousId = user.anonymousId
                identity.encryptedUserId = user.encryptedUserId
                // An empty intercomId is not written, so the field keeps whatever clear left.
                if (!user.intercomId.isEmpty()) {
                    identity.intercomId = user.intercomId
                }
                // The stored record also takes hmac, userData and fingerprint, which this method
                // does not set.
                identity.storage.save(
                    StoredUserIdentity(
                        identity.anonymousId,
                        identity.intercomId,
                        identity.userId,
                        identity.email,
                        identity.hmac,
                        identity.userData,
                        identity.fingerprint,
                    ),
                )
            }
        }

        deps.store.updateConfig(response.config)

        val store = deps.store
        val conversations: List<Conversation> = response.unreadConversations.conversations
        // The dismissed part ids are read once, from the overlay state's source, before the update
        // runs.
        val dismissedPartIds = (store.overlayState.source.value as OverlayState).dismissedPartIds
        store.mutableOverlayState.update { state ->
            // Drop conversations whose last part was dismissed, and badge-only deliveries
            val visible = conversations
                .filter { conversation -> dismissedPartIds.none { it == conversation.lastPart().id } }
                .filter { it.lastPart().deliveryOption != DeliveryOption.BADGE }
            // Only the eighth component, the conversation list, is replaced, and every other
            // component is copied unchanged.
            state.copy(
                state.component1(),
                state.component2(),
                state.component3(),
                state.component4(),
                state.component5(),
                state.component6(),
                state.component7(),
                visible,
                state.component9(),
                state.component10(),
                state.component11(),
            )
        }

        val unreadConversationIds = response.unreadConversations.unreadConversationIds
        // The unread ids are replaced wholesale rather than merged with the previous set.
        store.unreadConversationIds.update { unreadConversationIds }
    }
}
