package unnamed;

/**
 * Failure for a call that the object's current state does not allow.
 */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
