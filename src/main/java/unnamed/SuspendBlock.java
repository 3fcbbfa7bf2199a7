/*
 * Callback that takes only a continuation and returns an untyped result.
 */
package unnamed;

public interface SuspendBlock {
    Object invoke(Continuation2 continuation);
}
