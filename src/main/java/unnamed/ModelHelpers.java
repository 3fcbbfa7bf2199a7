package unnamed;

/**
 * Steps of the generated hashCode and toString of the catalogue's value classes: a hash step is
 * (acc + hash of value, 0 for null) * factor.
 */
public final class ModelHelpers {
    private ModelHelpers() {
    }

    public static int hashString(int acc, int factor, String value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int hashLong(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    /** A builder holding the given parts one after another. */
    public static StringBuilder startBuilder(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder;
    }
}
