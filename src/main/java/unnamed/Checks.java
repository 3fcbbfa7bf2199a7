package unnamed;

import kotlin.UninitializedPropertyAccessException;

/**
 * Argument and state checks that throw when a rule is broken, plus the null-safe equality of
 * Equality. The throwing helpers of ErrorLogger are reachable here too.
 */
public final class Checks extends ErrorLogger {

    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Equality.areEqual(a, b);
    }

    public static void checkArgument(boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static void failState(String message) {
        illegalState(message);
    }

    public static void failArgument(String message) {
        invalidArgument(message);
    }

    /** Rejects value with message followed by the value. */
    public static void reject(Object value, String message) {
        invalidArgument(message + value);
    }

    /** A late-initialised property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    /** A new mutable state holding value (see Equality.mutableStateOf). */
    public static ParcelableMutableState stateOf(Object value) {
        return Equality.mutableStateOf(value);
    }

    /** A text field value holding text with the cursor at its end. */
    public static EditableText fromText(String text) {
        return new EditableText(0, ListUtils.range(text.length(), text.length()), text);
    }
}
