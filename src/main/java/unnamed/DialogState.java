package unnamed;

/**
 * The stored side of the notification prompt: preferences holds the updates preferences
 * (UpdatePreferencesFile, null until read), whose hasAskedForNotifications tells whether the
 * prompt was shown before.
 */
public final class DialogState {
    public final NavigationState preferences;
    /** Whether the prompt is open: null until it is shown, ClosedState once it is dismissed. */
    public final MutableProfileState stateFlow = new MutableProfileState(null);

    public DialogState(NavigationState preferences) {
        this.preferences = preferences;
    }

    /** Records that the prompt was answered and whether update notifications are on (no-op until read). */
    public void markAsked(boolean notificationsEnabled) {
        UpdatePreferencesFile current = (UpdatePreferencesFile) this.preferences.getValue();
        if (current != null) {
            this.preferences.setValue(UpdatePreferencesFile.copy(current, null, null, notificationsEnabled, 3));
        }
    }
}
