package unnamed;

/**
 * A listener queued on a future, in a chain; EMPTY marks a chain that was taken to be run.
 */
public final class FutureListener {
    public static final FutureListener EMPTY = new FutureListener();
}
