package unnamed;

/** A position in pixels as floats (Compose's Offset): x's bits in the high 32 bits of packedValue, y's in the low 32 bits. */
public final class PointerPosition {
    public final long packedValue;

    public PointerPosition(long packedValue) {
        this.packedValue = packedValue;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerPosition && ((PointerPosition) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    public float getX() {
        return Float.intBitsToFloat((int) (packedValue >> 32));
    }

    public float getY() {
        return Float.intBitsToFloat((int) packedValue);
    }
}
