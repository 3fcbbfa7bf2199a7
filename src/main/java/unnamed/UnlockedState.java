package unnamed;

/**
 * What the parental-control screen shows once it is unlocked (or while no PIN is set): the PIN
 * settings (whether the lock is on and the PIN length) and the age limit.
 */
public final class UnlockedState {
    public final PinSettings pin;
    public final AgeLimitState ageLimit;

    public UnlockedState(PinSettings pin, AgeLimitState ageLimit) {
        this.pin = pin;
        this.ageLimit = ageLimit;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UnlockedState && ((UnlockedState) other).pin.equals(pin) && ((UnlockedState) other).ageLimit.equals(ageLimit);
    }

    @Override
    public int hashCode() {
        return pin.hashCode() * 31 + ageLimit.hashCode();
    }

    @Override
    public String toString() {
        return "UnlockedState(pin=" + pin + ", ageLimit=" + ageLimit + ")";
    }
}
