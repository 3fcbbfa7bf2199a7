/*
 * Reads a stream as an ExtractorInput that tracks absolute offsets: read() moves position forward,
 * while the peek methods look ahead without consuming by filling a growable buffer from the
 * source. Index 0 of that buffer stands for the byte at position, so reads drain the buffer from
 * its front before touching the source, and getPeekPosition is position plus the peek offset.
 * Source failures surface as FileDataSourceException from read() and as UncheckedIOException from
 * the peek side.
 */
package unnamed;

import androidx.media3.datasource.FileDataSource$FileDataSourceException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

/**
 * ExtractorInput over a stream. Peeked bytes are kept in a buffer and handed out again by the next
 * reads; peekBufferPosition is where the next peek starts within that buffer.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    private final InputStream source;
    /**
     * Kept only to be returned by getLength; no read or peek checks against it.
     */
    private final long length;
    /**
     * Absolute offset of the next byte read() gives; starts at the constructor's value and grows
     * by each read's count.
     */
    private long position;
    /**
     * Its first peekBufferLength bytes are the bytes that follow position, already taken from the
     * source.
     */
    private byte[] peekBuffer = new byte[8192];
    public int peekBufferPosition;
    private int peekBufferLength;

    public DefaultExtractorInput(InputStream source, long position, long length) {
        this.source = source;
        this.position = position;
        this.length = length;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws FileDataSource$FileDataSourceException {
        if (length == 0) {
            return 0;
        }
        int count;
        if (this.peekBufferLength > 0) {
            // Served only from the buffer, even when length asks for more: 3 buffered bytes and a
            // request for 8 give 3.
            count = Math.min(this.peekBufferLength, length);
            System.arraycopy(this.peekBuffer, 0, target, offset, count);
            // Shifts the rest to the front so index 0 stays the next unread byte; e.g. 10
            // buffered, peek position 6, reading 4 leaves 6 buffered and peek position 2. The
            // clamp at 0 covers a read that passes beyond where the peek stood.
            System.arraycopy(this.peekBuffer, count, this.peekBuffer, 0, this.peekBufferLength - count);
            this.peekBufferLength -= count;
            this.peekBufferPosition = Math.max(0, this.peekBufferPosition - count);
        } else {
            try {
                count = this.source.read(target, offset, length);
            } catch (IOException e) {
                throw new FileDataSource$FileDataSourceException(e.getMessage(), e);
            }
            // End of stream passes through as -1, with position unchanged.
            if (count == -1) {
                return -1;
            }
        }
        this.position += count;
        return count;
    }

    /**
     * Makes sure length bytes from the peek position are buffered. Returns false when the input ends
     * first: at once if allowEndOfInput, else by throwing.
     */
    private boolean fillPeekBuffer(int length, boolean allowEndOfInput) {
        int required = this.peekBufferPosition + length;
        // Growth at least doubles: needing 10000 bytes with the 8192-byte buffer gives 16384.
        if (required > this.peekBuffer.length) {
            this.peekBuffer = Arrays.copyOf(this.peekBuffer, Math.max(required, this.peekBuffer.length * 2));
        }
        while (this.peekBufferLength < required) {
            int count;
            try {
                count = this.source.read(this.peekBuffer, this.peekBufferLength, required - this.peekBufferLength);
            } catch (IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            if (count == -1) {
                // Bytes already pulled in stay buffered, so a later peek or read still sees them.
                if (allowEndOfInput) {
                    return false;
                }
                throw new java.io.UncheckedIOException(new java.io.EOFException());
            }
            this.peekBufferLength += count;
        }
        return true;
    }

    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!fillPeekBuffer(length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(this.peekBuffer, this.peekBufferPosition, target, offset, length);
        this.peekBufferPosition += length;
        return true;
    }

    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        if (!fillPeekBuffer(length, allowEndOfInput)) {
            return false;
        }
        this.peekBufferPosition += length;
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        // Without the flag, an early end throws UncheckedIOException wrapping EOFException.
        peekFully(target, offset, length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        int available = this.peekBufferLength - this.peekBufferPosition;
        if (available == 0) {
            // With nothing buffered past the peek position, the refill asks the source for exactly
            // one byte, so this call then returns 1, or -1 at the end.
            if (!fillPeekBuffer(1, true)) {
                return -1;
            }
            available = this.peekBufferLength - this.peekBufferPosition;
        }
        int count = Math.min(available, length);
        System.arraycopy(this.peekBuffer, this.peekBufferPosition, target, offset, count);
        this.peekBufferPosition += count;
        return count;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekPosition() {
        // The next peek starts at position again; the buffered bytes are kept and reused.
        this.peekBufferPosition = 0;
    }

    @Override
    public long getPosition() {
        return this.position;
    }

    @Override
    public long getPeekPosition() {
        // E.g. starting at 0, after reading 100 bytes and peeking 8 more, this is 108.
        return this.position + this.peekBufferPosition;
    }

    @Override
    public long getLength() {
        return this.length;
    }
}
