package unnamed;

public interface Executor2 {
    /**
     * Takes an input and a continuation and returns an untyped result (or the suspension marker).
     */
    Object execute(Object input, CoroutineImpl continuation);
}
