package unnamed;

/**
 * Writes one parameter value of a request into the request being built.
 */
public abstract class BaseValueWriter {
    public abstract void write(WriteTarget target, Object value);
}
