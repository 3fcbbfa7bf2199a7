package unnamed;

/**
 * Which notification-permission prompt is shown: the first one, or a later reminder to a user
 * who has seen it before.
 */
public enum PromptType {
    Initial,
    Recurring
}
