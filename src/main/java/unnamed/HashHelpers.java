package unnamed;

/**
 * Steps of generated hashCode methods: (acc + hash of value) * factor, a boolean hashing as
 * Boolean.hashCode and null as 0.
 */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int hashFlag(boolean value, int acc, int factor) {
        return (acc + Boolean.hashCode(value)) * factor;
    }

    public static int hashValue(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }
}
