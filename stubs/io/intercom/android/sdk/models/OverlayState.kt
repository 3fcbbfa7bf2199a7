/* Stand-in for the support SDK's OverlayState (io.intercom.android.sdk.models): what the SDK
 * shows over the host app: whether notifications and the launcher show, the host activity, the
 * unread conversations shown as in-app notifications and the parts the user dismissed. The SDK is
 * not served. */
package io.intercom.android.sdk.models

data class OverlayState(
    val notificationsVisible: Boolean = true,
    val launcherVisible: Boolean = false,
    val bottomPadding: Int = 0,
    val resumedHostActivity: Any? = null,
    val pausedHostActivity: Any? = null,
    val excludedActivities: Set<String> = emptySet(),
    val launcherBadgeCount: Int = 0,
    val conversations: List<Conversation> = emptyList(),
    val dismissedPartIds: Set<String> = emptySet(),
    val carouselVisible: Boolean = false,
    val themeColor: Int = 0,
)
