package unnamed;

/**
 * Holds off user input while something runs (a PreventUserInput scroll, a dialog's closing
 * animation): blocking until unblock() is called.
 */
public final class InputBlocker {
    private volatile boolean blocking;

    /** Starts holding off input. */
    public void block() {
        blocking = true;
    }

    /** Lets input through again. */
    public void unblock() {
        blocking = false;
    }

    public boolean isBlocking() {
        return blocking;
    }
}
