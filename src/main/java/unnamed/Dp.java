package unnamed;

/**
 * Density-independent pixels as Compose prints them: "12.0.dp", or "Dp.Unspecified" for NaN.
 */
public final class Dp {
    private Dp() {
    }

    public static String toDp(float value) {
        return Float.isNaN(value) ? "Dp.Unspecified" : value + ".dp";
    }
}
