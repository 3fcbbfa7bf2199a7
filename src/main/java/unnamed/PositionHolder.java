package unnamed;

/**
 * Where an extractor asks to continue reading from, when its read returns 1.
 */
public final class PositionHolder {
    public long position;
}
