package unnamed;

/**
 * Who is shown typing in a conversation: nobody, a teammate or a bot.
 */
public enum TypingIndicatorType {
    NONE,
    ADMIN,
    AI_BOT,
}
