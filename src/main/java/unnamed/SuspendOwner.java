package unnamed;

/**
 * A suspend operation that keeps its state in a ContinuationWrapper and is re-entered with it
 * when the wrapper resumes.
 */
public interface SuspendOwner {
    Object doOwnedCompleted(Continuation2 continuation, Object value);
}
