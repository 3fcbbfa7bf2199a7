package unnamed;

/** Comparison of packed sizes (two 32-bit halves in one long). */
public final class SizeChecks {
    private SizeChecks() {
    }

    public static boolean isEqual(long size, long other) {
        return size == other;
    }
}
