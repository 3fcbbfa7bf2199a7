package unnamed;

/**
 * The failed completion of a result: its cause, and whether the failure was already handled.
 */
public final class FailedResult {
    public final Throwable cause;
    public final boolean handled;

    public FailedResult(Throwable cause, boolean handled) {
        this.cause = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "Failed[" + cause + "]";
    }
}
