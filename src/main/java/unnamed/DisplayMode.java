package unnamed;

/** How a date picker shows itself (Compose material3's DisplayMode): 0 a calendar to pick from, 1 a text field to type in. */
public final class DisplayMode {
    public final int value;

    public DisplayMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DisplayMode && ((DisplayMode) other).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        return value == 0 ? "Picker" : value == 1 ? "Input" : "Unknown";
    }
}
