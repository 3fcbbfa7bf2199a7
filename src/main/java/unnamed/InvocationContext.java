package unnamed;

/**
 * The context that a TransformingFunction is invoked in.
 */
public interface InvocationContext {
}
