package unnamed;

/**
 * A size in pixels, boxed (Compose's Size): width in the high 32 bits and height in the low 32
 * bits of packedValue, each a float. 0x7FC000007FC00000 (both NaN) is Size.Unspecified.
 */
public final class Size {
    public static final long UNSPECIFIED = 0x7FC000007FC00000L;

    public final long packedValue;

    public Size(long packedValue) {
        this.packedValue = packedValue;
    }

    public static float width(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32));
    }

    public static float height(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /** True when the width or the height is 0 or less. */
    public static boolean isEmpty(long packed) {
        return width(packed) <= 0.0F || height(packed) <= 0.0F;
    }

    /** The smaller of the two sides (by magnitude). */
    public static float minDimension(long packed) {
        return Math.min(Math.abs(width(packed)), Math.abs(height(packed)));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Size && ((Size) other).packedValue == packedValue;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public String toString() {
        return packedValue == UNSPECIFIED ? "Size.Unspecified" : "Size(" + width(packedValue) + ", " + height(packedValue) + ")";
    }
}
