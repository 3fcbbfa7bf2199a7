package unnamed;

/**
 * Simple boolean-flag {@link CompletionCallback} implementation. Sets flags synchronously on call.
 */
public final class FlagCallback implements CompletionCallback {

    /** Set to {@code true} when {@link #onStarted()} is called. */
    public boolean started;

    /** Set to {@code true} when {@link #onFailed()} is called. */
    public boolean failed;

    /** Sets the started flag. */
    @Override
    public final void onStarted() {
        // Neither flag is ever cleared here, so repeated calls leave it true with no further
        // effect.
        started = true;
    }

    /** Sets the failed flag. */
    @Override
    public final void onFailed() {
        failed = true;
    }
}
