package unnamed;

/**
 * Told when a piece of work has started and when it has failed.
 */
public interface CompletionCallback {
    void onStarted();

    void onFailed();
}
