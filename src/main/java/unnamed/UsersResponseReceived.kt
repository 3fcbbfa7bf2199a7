package unnamed

import io.intercom.android.sdk.models.UsersResponse

/** Store action: the support service answered a user update. */
data class UsersResponseReceived(
    val response: UsersResponse,
)
