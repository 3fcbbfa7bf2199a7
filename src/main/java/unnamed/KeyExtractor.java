package unnamed;

/**
 * Takes the key that an ordering compares out of a value.
 */
public interface KeyExtractor {
    Object apply(Object value);
}
