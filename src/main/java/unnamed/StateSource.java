package unnamed;

/**
 * A source of state whose current value is read with getValue.
 */
public interface StateSource {
    Object getValue();
}
