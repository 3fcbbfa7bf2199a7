package unnamed;

/**
 * Values handed to a binding's factory at lookup time, in order.
 */
public final class DiParameters {
    public final Object[] values;

    public DiParameters(Object... values) {
        this.values = values;
    }
}
