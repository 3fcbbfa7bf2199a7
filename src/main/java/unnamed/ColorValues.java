package unnamed;

/**
 * Comparisons of colours packed in a long.
 */
public final class ColorValues {

    private ColorValues() {
    }

    /** Two packed colours are equal when their bits are, colour space included. */
    public static boolean equal(long a, long b) {
        return a == b;
    }
}
