package unnamed;

/**
 * Turns an input into a future of the output (e.g. a fallback for a failure).
 */
public interface AsyncFunction {
    ListenableFuture apply(Object input);
}
