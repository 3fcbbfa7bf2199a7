package unnamed;

/**
 * Input that can be looked ahead of its read position without consuming what is peeked.
 */
public interface PeekableInput {
    long getPosition();

    long getPeekPosition();

    /** Total length in bytes, or -1 when unknown. */
    long getLength();

    /** Peeks up to length bytes; returns how many, or -1 at the end of input. */
    int peek(byte[] target, int offset, int length);

    void peekFully(byte[] target, int offset, int length);

    void advancePeekPosition(int length);

    void resetPeekPosition();
}
