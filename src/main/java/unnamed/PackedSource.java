package unnamed;

/**
 * Something that gives a value packed into a long.
 */
public interface PackedSource {
    long packed();
}
