package unnamed;

/**
 * A function invoked with a context and an argument, with a separate mapping of values.
 */
public interface TransformingFunction {
    Object invoke(InvocationContext context, Object value);

    Object transform(Object value);
}
