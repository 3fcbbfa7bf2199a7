package unnamed

/** What a support conversation screen shows beyond its messages: the typing indicator. */
data class ConversationUiState(
    val typingIndicator: TypingIndicator = TypingIndicator(null, false, TypingIndicatorType.NONE, 0),
)
