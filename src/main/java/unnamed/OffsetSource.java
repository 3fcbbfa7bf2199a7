package unnamed;

/**
 * Holds the current offset by which selection positions are shifted.
 */
public final class OffsetSource {
    public long offset;
}
