package unnamed;

/**
 * Shared int arrays.
 */
public final class IntArrays {
    /** The empty int array (never written, so it can be shared). */
    public static final int[] EMPTY = new int[0];

    private IntArrays() {
    }
}
