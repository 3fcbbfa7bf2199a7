package unnamed;

/**
 * A position in pixels (Compose's IntOffset): x in the high 32 bits of packedValue, y in the low
 * 32 bits.
 */
public final class OffsetValue {
    public final long packedValue;

    public OffsetValue(long packedValue) {
        this.packedValue = packedValue;
    }

    /** The packed sum of two packed int offsets, x and y added apart. */
    public static long plus(long a, long b) {
        return IntPair.pack((int) (a >> 32) + (int) (b >> 32), (int) a + (int) b);
    }

    /** The packed difference a - b of two packed int offsets, x and y subtracted apart. */
    public static long minus(long a, long b) {
        return IntPair.pack((int) (a >> 32) - (int) (b >> 32), (int) a - (int) b);
    }

    /** A packed float offset (Compose's Offset) rounded to the nearest packed int offset. */
    public static long round(long offset) {
        return IntPair.pack(Math.round(VelocityUtils.getX(offset)), Math.round(VelocityUtils.getY(offset)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetValue && ((OffsetValue) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return "(" + (int) (packedValue >> 32) + ", " + (int) packedValue + ")";
    }
}
