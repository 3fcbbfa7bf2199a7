package unnamed;

/**
 * A placement result: two 32-bit values packed into one long (high half first).
 */
public final class PackedOutput {
    public final long value;

    public PackedOutput(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedOutput && ((PackedOutput) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "PackedOutput(" + (int) (value >> 32) + ", " + (int) value + ")";
    }
}
