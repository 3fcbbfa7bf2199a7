package unnamed;

/** Kotlin's rounding helpers (kotlin.math.roundToInt). */
public final class MathUtils {
    private MathUtils() {
    }

    /** Rounds half up; NaN cannot be rounded and fails. */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) throw new IllegalArgumentException("Cannot round NaN value.");
        if (value > Integer.MAX_VALUE) return Integer.MAX_VALUE;
        if (value < Integer.MIN_VALUE) return Integer.MIN_VALUE;
        return (int) Math.round(value);
    }

    public static int roundToInt(float value) {
        return roundToInt((double) value);
    }
}
