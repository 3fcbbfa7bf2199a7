package unnamed;

/** Argument checks that fail with a message built around the value. */
public final class Requirements {
    private Requirements() {
    }

    /** Fails with IllegalArgumentException "prefix + value + suffix". */
    public static void failWithMessage(Object value, String suffix, String prefix) {
        throw new IllegalArgumentException(prefix + value + suffix);
    }
}
