package unnamed;

/**
 * AppEvent encapsulates events that can occur in the application.
 */
public enum AppEvent {
    AppStateDropped,
    ProfileChanged;

    /**
     * Each check matches exactly one of the two constants.
     */
    public final boolean isProfileChanged() {
        return this == AppEvent.ProfileChanged;
    }

    public final boolean isAppStateDropped() {
        return this == AppEvent.AppStateDropped;
    }

}
