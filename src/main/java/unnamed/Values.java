package unnamed;

/**
 * Helpers for optional values.
 */
public final class Values {
    private Values() {
    }

    /** The override's value when it is present (a PresentOverride or a plain non-null value), else fallback. */
    public static Object orDefault(Object override, Object fallback) {
        if (override instanceof PresentOverride) {
            return ((PresentOverride) override).value;
        }
        if (override == null || override instanceof AbsentOverride) {
            return fallback;
        }
        return override;
    }
}
