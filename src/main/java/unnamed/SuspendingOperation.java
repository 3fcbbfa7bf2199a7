package unnamed;

/**
 * A suspend operation without arguments, re-entered with its ContinuationWrapper2 on resume.
 */
public interface SuspendingOperation {
    Object execute(Continuation2 continuation);
}
