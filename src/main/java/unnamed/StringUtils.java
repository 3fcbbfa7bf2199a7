package unnamed;

/**
 * String building and hash-combining steps that toString and hashCode methods share. A hash step
 * adds a value's hash to the running result and multiplies by the factor (31).
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** (acc + value) * factor. */
    public static int hashStep(int value, int acc, int factor) {
        return (acc + value) * factor;
    }

    /** (acc + hash of value, 0 for null) * factor. */
    public static int hashStep(int acc, int factor, Object value) {
        return (acc + (value == null ? 0 : value.hashCode())) * factor;
    }

    public static int mixHash(int value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    public static int combine(int value, int acc, int factor) {
        return hashStep(value, acc, factor);
    }

    public static int combineHash(int acc, int factor, Object value) {
        return hashStep(acc, factor, value);
    }

    public static int combineHash(int acc, int factor, long value) {
        return (acc + Long.hashCode(value)) * factor;
    }

    public static int combineString(int acc, int factor, Object value) {
        return hashStep(acc, factor, value);
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    public static String append(String text, String suffix) {
        return text + suffix;
    }

    public static String withPrefix(int value, String prefix) {
        return prefix + value;
    }

    public static String joinIndex(int index, String prefix, String suffix) {
        return prefix + index + suffix;
    }

    /** A builder holding prefix, value, separator, next value and the next separator. */
    public static StringBuilder startBuilder(String prefix, Object value, String separator, Object next, String nextSeparator) {
        return new StringBuilder(prefix).append(value).append(separator).append(next).append(nextSeparator);
    }

    public static StringBuilder builderOf(String prefix, Object value, String separator, Object next, String nextSeparator) {
        return startBuilder(prefix, value, separator, next, nextSeparator);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, char close) {
        return builder.append(value).append(close).toString();
    }

    public static String appendBoolean(StringBuilder builder, boolean value, char close) {
        return builder.append(value).append(close).toString();
    }
}
