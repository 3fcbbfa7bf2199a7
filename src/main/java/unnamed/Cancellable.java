package unnamed;

/**
 * Something that can be cancelled. The two-argument form names the handle being cancelled and
 * the cause; by default it cancels the whole.
 */
public interface Cancellable {
    void cancel();

    default void cancel(Object handle, Throwable cause) {
        cancel();
    }
}
