package unnamed;

/**
 * Layout constraints packed in a long: minWidth, maxWidth, minHeight, maxHeight in 16 bits each
 * (high to low); 0xFFFF stands for an unbounded maximum (LayoutConstraints.INFINITY).
 */
public final class PackedConstraints {
    private static final int UNBOUNDED = 0xFFFF;

    private PackedConstraints() {
    }

    public static long pack(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ((long) field(minWidth) << 48) | ((long) field(maxWidth) << 32) | ((long) field(minHeight) << 16) | field(maxHeight);
    }

    private static int field(int value) {
        return value >= UNBOUNDED ? UNBOUNDED : Math.max(value, 0);
    }

    private static int read(long packed, int shift) {
        int value = (int) ((packed >>> shift) & UNBOUNDED);
        return value == UNBOUNDED ? LayoutConstraints.INFINITY : value;
    }

    public static int minWidth(long packed) {
        return read(packed, 48);
    }

    public static int maxWidth(long packed) {
        return read(packed, 32);
    }

    public static int minHeight(long packed) {
        return read(packed, 16);
    }

    public static int maxHeight(long packed) {
        return read(packed, 0);
    }

    /** The largest size along the main axis of constraints from ConstraintsOps.forOrientation. */
    public static int mainAxisMax(long packed) {
        return maxWidth(packed);
    }
}
