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

    /** The packed sum of two packed offsets, x and y added apart. */
    public static long plus(long a, long b) {
        return VelocityUtils.pack(VelocityUtils.getX(a) + VelocityUtils.getX(b), VelocityUtils.getY(a) + VelocityUtils.getY(b));
    }

    /** The packed difference a - b of two packed offsets, x and y subtracted apart. */
    public static long minus(long a, long b) {
        return VelocityUtils.pack(VelocityUtils.getX(a) - VelocityUtils.getX(b), VelocityUtils.getY(a) - VelocityUtils.getY(b));
    }

    public float getX() {
        return VelocityUtils.getX(packedValue);
    }

    public float getY() {
        return VelocityUtils.getY(packedValue);
    }
}
