package unnamed;

/**
 * A back-gesture callback (the activity's back-press callback): it is enabled or not, and hears the
 * gesture's start, progress, commit and cancel. It keeps the gesture's animated {@link #progress}
 * (0 = at rest), which its subclasses move.
 */
public abstract class BackEventHandler {
    public final ProgressFlowCollector progress = new ProgressFlowCollector(0.0f);
    private boolean enabled;

    protected BackEventHandler(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the callback takes back events. */
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The back gesture was cancelled or its progress dropped. */
    public void handleOnBackCancelled() {
    }

    /** The back gesture moved on to {@code backEvent}. */
    public void handleOnBackProgressed(SourceState backEvent) {
    }

    /** The back gesture took hold at {@code backEvent}. */
    public void handleOnBackCommitted(SourceState backEvent) {
    }

    /** The back gesture started. */
    public void handleOnBackStarted() {
    }
}
