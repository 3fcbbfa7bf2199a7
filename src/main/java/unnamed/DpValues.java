package unnamed;

/**
 * Helpers for dp values held as floats: equality as Compose's Dp compares them, and printing.
 */
public final class DpValues {
    private DpValues() {
    }

    public static boolean areEqual(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return Dp.toDp(value);
    }
}
