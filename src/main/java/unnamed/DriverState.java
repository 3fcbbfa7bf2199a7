package unnamed;

/**
 * What the parental-control screen works on: the settings (repository), the screen state
 * (uiState: a PinEntryState while a PIN is asked for, an UnlockedState otherwise), the digits
 * entered so far, the first entry of a new PIN while it is confirmed, and the PIN length chosen
 * for it.
 */
public final class DriverState implements Driver {
    public final PinRepository repository;
    public final MutableProfileState uiState;
    public Integer pendingLength;
    public String entered = "";
    public String firstEntry;

    public DriverState(PinRepository repository) {
        this.repository = repository;
        PinSettings settings = (PinSettings) repository.settings.state.getValue();
        // With the lock on, the screen opens on the PIN entry.
        this.uiState = new MutableProfileState(settings.enabled ? new PinEntryState(PinMode.Unlock, 0, false) : unlockedState());
    }

    /** The settings as they now are. */
    public UnlockedState unlockedState() {
        return new UnlockedState((PinSettings) repository.settings.state.getValue(), (AgeLimitState) repository.ageLimit.getValue());
    }

    /**
     * The number of digits that completes an entry in mode: the stored PIN's length to unlock, the
     * chosen length for a new PIN; four when none is known.
     */
    public int pinLength(PinMode mode) {
        Integer length = mode == PinMode.Unlock ? ((PinSettings) repository.settings.state.getValue()).length : pendingLength;
        return length == null || length <= 0 ? 4 : length;
    }
}
