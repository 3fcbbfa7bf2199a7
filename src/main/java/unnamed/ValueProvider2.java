package unnamed;

/**
 * Supplies a value on demand through its single get method.
 */
public interface ValueProvider2 {
    Object get();
}
