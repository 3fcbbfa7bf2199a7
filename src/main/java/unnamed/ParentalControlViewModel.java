package unnamed;

/**
 * The parental-control screen's model: its state (uiState, a PinEntryState or an UnlockedState)
 * and the work on the settings behind it (driver).
 */
public final class ParentalControlViewModel {
    public final DriverState driver;
    public final MutableProfileState uiState;

    public ParentalControlViewModel(PinRepository repository) {
        this(new ParentalControl(new DriverState(repository)));
    }

    /** The screen of the parental-control restriction: works on its driver. */
    public ParentalControlViewModel(ParentalControl restriction) {
        this.driver = (DriverState) restriction.driver;
        this.uiState = driver.uiState;
    }

    /** Sets the age limit (null: no limit) and shows the settings with it. */
    public void selectAgeLimit(Integer minAge) {
        driver.repository.setAgeLimit(minAge);
        uiState.setValue(driver.unlockedState());
    }
}
