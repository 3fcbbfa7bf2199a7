package unnamed;

/**
 * A suspend function of one argument, called with its continuation: it returns the result, or
 * the suspension marker when it will resume the continuation later.
 */
public interface SuspendFunction {
    Object invoke(Object argument, Continuation2 continuation);
}
