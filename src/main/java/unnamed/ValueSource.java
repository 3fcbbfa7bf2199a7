package unnamed;

/**
 * A source of one value, read for a context; readers that have no context read it with get() or
 * getValue().
 */
public interface ValueSource {
    Object get(SourceContext context);

    default Object get() {
        return get(null);
    }

    default Object getValue() {
        return get(null);
    }
}
