package unnamed;

/**
 * A thread waiting for a future's value, in a chain through next; EMPTY marks a chain that was
 * taken for release.
 */
public final class Waiter {
    public static final Waiter EMPTY = new Waiter();

    public volatile Thread thread;
    public volatile Waiter next;
}
