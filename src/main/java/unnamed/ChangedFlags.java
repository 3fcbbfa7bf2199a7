package unnamed;

/**
 * Rewrites the `changed` bits that a restart block passes on: each parameter's 3-bit field whose
 * value was "different" becomes "same", since a rerun compares against what is already stored;
 * "static" and "same" stay, and the force bit (bit 0) and stability bits are kept.
 */
public final class ChangedFlags {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;

    private ChangedFlags() {
    }

    public static int update(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & ~(LOW_BITS | HIGH_BITS)) | (low | (high >> 1)) | ((low << 1) & high);
    }

    public static int updateChangedFlags(int flags) {
        return update(flags);
    }
}
