package unnamed;

/**
 * Something that holds buffered data and can drop it.
 */
public interface FlushHandle {
    void flush();
}
