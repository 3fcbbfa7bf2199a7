package unnamed;

/**
 * Comparisons of values that Compose packs in a long (colours, offsets, sizes).
 */
public final class PackedLongs {
    private PackedLongs() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
