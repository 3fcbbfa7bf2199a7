package unnamed;

/** Two ints packed in a long (Compose's IntIntPair): first in the high half, second in the low. */
public final class IntPair {
    public final long packed;

    public IntPair(long packed) {
        this.packed = packed;
    }

    public static long pack(int first, int second) {
        return ((long) first << 32) | (second & 0xFFFFFFFFL);
    }
}
