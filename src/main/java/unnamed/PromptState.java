package unnamed;

/**
 * What the notification prompt learned: whether notifications were allowed (null until the user
 * answered the permission request or came back from the settings).
 */
public final class PromptState {
    public final NavigationState granted = Equality.mutableStateOf(null);

    /** Records the user's answer. */
    public void onResult(boolean allowed) {
        this.granted.setValue(allowed);
    }
}
