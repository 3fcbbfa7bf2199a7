package unnamed;

/**
 * Enum lookups of the encrypted-prefs key builder: key schemes are numbered from 1 in the
 * builder (1 = AES256_GCM, the only one supported) and ordinalOf gives their place in the enum.
 */
public final class InternalUtils {
    private InternalUtils() {
    }

    /** The enum ordinal of key scheme number scheme (AES256_GCM, number 1, is ordinal 0). */
    public static int ordinalOf(int scheme) {
        return scheme - 1;
    }
}
