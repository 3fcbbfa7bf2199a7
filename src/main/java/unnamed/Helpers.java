package unnamed;

/**
 * Small shared helpers: one hashCode step over a long field (a packed colour), and the text that
 * analytics events carry for an error.
 */
public final class Helpers {

    private Helpers() {
    }

    /** (result + hash of value) * factor. */
    public static int hashStep(int result, int factor, long value) {
        return HashCodes.mixLong(result, factor, value);
    }

    /**
     * The error as its class name and message, followed by its causes, e.g. "IOException:
     * timeout; caused by SocketException: reset". flags is the caller's default-argument mask.
     */
    public static String describeError(int flags, Throwable error) {
        StringBuilder text = new StringBuilder();
        java.util.Set<Throwable> seen = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>());
        for (Throwable current = error; current != null && seen.add(current); current = current.getCause()) {
            if (text.length() > 0) {
                text.append("; caused by ");
            }
            text.append(current.getClass().getSimpleName());
            if (current.getMessage() != null) {
                text.append(": ").append(current.getMessage());
            }
        }
        return text.toString();
    }

    /** A value made by initializer on first use, once, under a lock (Kotlin's synchronized lazy). */
    public static kotlin.Lazy lazyOf(kotlin.jvm.functions.Function0 initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    /** Ends a player session: its player stops and is disabled, and its tracker goes inactive. */
    public static void release(PlayerSessionState state) {
        state.player.stop();
        state.player.setEnabled(false);
        state.pending.active = false;
    }
}
