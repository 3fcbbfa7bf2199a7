package unnamed;

import java.io.Closeable;

/**
 * Closing without failing on what a close can throw.
 */
public final class Closeables {
    private Closeables() {
    }

    /** Closes c (if any); a checked exception from close is dropped, an unchecked one is rethrown. */
    public static void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
            // Nothing more can be done with a resource that fails to close.
        }
    }
}
