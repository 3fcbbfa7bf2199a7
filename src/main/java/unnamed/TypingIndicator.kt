package unnamed

/**
 * A typing indicator: whose avatar, whether expanded, who is typing, and a revision number that
 * makes each shown indicator distinct.
 */
data class TypingIndicator(
    val avatar: TypingAvatar?,
    val isExpanded: Boolean,
    val type: TypingIndicatorType,
    val revision: Int,
)
