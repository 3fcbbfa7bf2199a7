package unnamed;

/** Small numeric helpers for animation math. */
public final class MathHelper {
    private MathHelper() {
    }

    /** value limited to [min, max]. */
    public static float clamp(float value, float min, float max) {
        return value < min ? min : (value > max ? max : value);
    }
}
