package unnamed;

/**
 * A mutable int held as state (Compose's MutableIntState).
 */
public final class IntState {
    private volatile int value;

    public IntState(int value) {
        this.value = value;
    }

    public int intValue() {
        return this.value;
    }

    /** The same as intValue() (Kotlin's property name). */
    public int getIntValue() {
        return this.value;
    }

    public void setIntValue(int value) {
        this.value = value;
    }
}
