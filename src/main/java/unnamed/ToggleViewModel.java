package unnamed;

/**
 * The notifications switch of the settings screen: state is the ToggleState shown. Turning it on
 * saves the preference (DispatchFunction kind 15); turning it off shows currentState() again.
 */
public final class ToggleViewModel extends BaseViewModel {
    public final PreferenceStore preferences;
    public final MutableProfileState state;

    public ToggleViewModel(PreferenceStore preferences) {
        this.preferences = preferences;
        this.state = new MutableProfileState(currentState());
    }

    /** The saved preference. */
    public ToggleState currentState() {
        return new ToggleState(preferences.get(0));
    }
}
