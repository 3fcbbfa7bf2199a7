package unnamed

import io.intercom.android.sdk.models.Avatar

/** The avatar shown with a typing indicator, and whether avatars are shown at all. */
data class TypingAvatar(
    val avatar: Avatar,
    val isEnabled: Boolean,
)
