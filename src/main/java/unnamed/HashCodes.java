package unnamed;

/**
 * The steps of a data class's hashCode: add the hash of one more field to the running result and
 * multiply by the factor (31).
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int mix(boolean value, int result, int factor) {
        return (result + Boolean.hashCode(value)) * factor;
    }

    public static int mixInt(int value, int result, int factor) {
        return (result + Integer.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }

    public static int mixLong(int result, int factor, long value) {
        return (result + Long.hashCode(value)) * factor;
    }

    /** An object's identity hash in hex, as toString() strings show it. */
    public static String identityHex(Object value) {
        return Integer.toHexString(System.identityHashCode(value));
    }
}
