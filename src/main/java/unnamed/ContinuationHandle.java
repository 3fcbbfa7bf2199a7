package unnamed;

/**
 * The continuation of a suspending prefetch call.
 */
public interface ContinuationHandle extends Continuation2 {
}
