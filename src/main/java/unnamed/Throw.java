package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * String building and small arithmetic helpers that toString methods, log messages and layout code
 * share.
 */
public final class Throw {

    private Throw() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    public static String wrap(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /** Appends value, separator, next value and the next separator. */
    public static void appendPair(StringBuilder builder, Object value, String separator, Object next, String nextSeparator) {
        builder.append(value).append(separator).append(next).append(nextSeparator);
    }

    public static void appendAll(StringBuilder builder, Object value, String separator, Object next, String nextSeparator) {
        appendPair(builder, value, separator, next, nextSeparator);
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder builder, Object value, Object close) {
        return builder.append(value).append(close).toString();
    }

    public static String finish(StringBuilder builder, Object value, Object close) {
        return appendAndClose(builder, value, close);
    }

    public static String appendSuffix(StringBuilder builder, Object value, String suffix) {
        return appendAndClose(builder, value, suffix);
    }

    public static String appendMessage(Throwable error, StringBuilder builder) {
        return builder.append(error.getMessage()).toString();
    }

    public static StringBuilder builderOf(String prefix, Object value, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /** Rejects a value that has no encoder. */
    public static void fail(Object value) {
        throw new IllegalArgumentException("No encoder for " + (value == null ? "null" : value.getClass().getName()));
    }

    /** Position of an item in half the free space, moved by bias in [-1, 1] and rounded. */
    public static int scaleRound(float one, float bias, float halfSpace) {
        return Math.round(halfSpace * (one + bias));
    }

    public static int lerp(float one, float bias, float halfSpace) {
        return scaleRound(one, bias, halfSpace);
    }

    /** A new mutable map holding one entry. */
    public static HashMap singletonMap(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static Map unmodifiableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }

    /** A protobuf-lite runtime method number (1-based) as the 0-based case of a message's switch. */
    public static int methodNumber(int method) {
        return method - 1;
    }
}
