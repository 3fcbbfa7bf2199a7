package unnamed;

import okio.BufferedSource;
import okio.Okio;

/** A buffered byte source that can be peeked without consuming it. */
public final class BufferedByteSource implements AutoCloseable {
    public final BufferedSource delegate;

    public BufferedByteSource(ByteSource source) {
        this(Okio.buffer(source));
    }

    private BufferedByteSource(BufferedSource delegate) {
        this.delegate = delegate;
    }

    /** A source reading ahead from the current position; this one stays unread. */
    public BufferedByteSource peek() {
        return new BufferedByteSource(delegate.peek());
    }

    @Override
    public void close() throws java.io.IOException {
        delegate.close();
    }
}
