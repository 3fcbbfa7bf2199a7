package unnamed;

/**
 * What the PIN screen shows: its step, how many digits are entered (never the digits), and
 * whether the previous entry was wrong.
 */
public final class PinEntryState {
    public final PinMode mode;
    public final int enteredCount;
    public final boolean error;

    public PinEntryState(PinMode mode, int enteredCount, boolean error) {
        mode.getClass();
        this.mode = mode;
        this.enteredCount = enteredCount;
        this.error = error;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinEntryState)) {
            return false;
        }
        PinEntryState that = (PinEntryState) other;
        return this.mode == that.mode && this.enteredCount == that.enteredCount && this.error == that.error;
    }

    @Override
    public int hashCode() {
        return (this.mode.hashCode() * 31 + this.enteredCount) * 31 + (this.error ? 1 : 0);
    }

    @Override
    public String toString() {
        return "PinEntryState(mode=" + this.mode + ", enteredCount=" + this.enteredCount + ", error=" + this.error + ")";
    }
}
