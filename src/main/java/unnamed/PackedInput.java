package unnamed;

/**
 * A packed pair of 32-bit values (high and low half of value) handed to a placement function.
 */
public final class PackedInput {
    public final long value;

    public PackedInput(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedInput && ((PackedInput) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PackedInput(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
