package unnamed;

/** The settings screen's view model: state holds its SettingsState. */
public final class SettingsViewModel extends BaseViewModel {
    public final MutableProfileState state;

    public SettingsViewModel(SettingsState initial) {
        this.state = new MutableProfileState(initial);
    }
}
