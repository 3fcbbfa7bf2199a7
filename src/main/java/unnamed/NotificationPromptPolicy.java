package unnamed;

/**
 * Decides, with its stored countdown, on which fresh starts the main screen asks for the
 * notification permission.
 */
public final class NotificationPromptPolicy {
    public final PromptPreferences preferences;

    public NotificationPromptPolicy(PromptPreferences preferences) {
        this.preferences = preferences;
    }
}
