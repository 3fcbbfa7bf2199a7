package unnamed;

/**
 * A handler and the one tried after it.
 */
public final class HandlerPair {
    public final Object first;
    public final Object second;

    public HandlerPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
